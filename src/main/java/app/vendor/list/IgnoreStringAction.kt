/*
 * Shared no-op string callback that drops whatever value it receives.
 */
package app.vendor.list

internal object IgnoreStringAction: (String) -> Unit {
    override fun invoke(it: String) {}
}
