/*
 * Singleton () -> Unit that does nothing when invoked.
 */
package app.search2

internal object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
