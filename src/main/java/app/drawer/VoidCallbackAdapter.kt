/*
 * Wraps a no-argument callback and forwards every invoke call to it.
 */
package app.drawer

class VoidCallbackAdapter(
    private val callback: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
