/*
 * Wraps a nullable click callback; invoking it does nothing if null.
 */
package app.drawer

internal class OptionalClickAction(private val onClick: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        onClick?.invoke()
    }
}
