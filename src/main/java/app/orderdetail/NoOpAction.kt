/*
 * Shared do-nothing callback, used for the cancel confirmation's negative button.
 */
package app.orderdetail

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
