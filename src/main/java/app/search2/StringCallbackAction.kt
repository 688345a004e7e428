/*
 * Binds a fixed string to a callback, producing a no-argument action.
 */
package app.search2

class StringCallbackAction(
    private val text: String,
    private val action: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        action(text)
    }
}
