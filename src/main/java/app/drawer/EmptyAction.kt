/*
 * Shared no-op lambda used as the default click callback.
 */
package app.drawer

internal object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
