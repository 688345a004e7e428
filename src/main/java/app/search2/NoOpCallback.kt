/*
 * Another do-nothing () -> Unit singleton, used as SearchEmptyField's trailing icon.
 */
package app.search2

internal object NoOpCallback : () -> Unit {
    override fun invoke() {
    }
}
