/*
 * Wraps an optional action so that a null one makes a call do nothing.
 */
package cart.ui

internal class OptionalActionLambda(private val onClick: (() -> Unit)?) : Function0<Unit> {
    override fun invoke() {
        onClick?.invoke()
    }
}
