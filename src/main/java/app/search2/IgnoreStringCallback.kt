/*
 * No-op (String) -> Unit object that discards the string it receives.
 */
package app.search2

internal object IgnoreStringCallback : (String) -> Unit {
    override fun invoke(p1: String) {
    }
}
