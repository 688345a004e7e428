/*
 * Shared do-nothing string callback, default for SearchHistorySection's onHistoryItemClicked.
 */
package search.ui

internal class NoOpStringCallbackFour private constructor() : (String) -> Unit {
    override fun invoke(input: String) { }

    companion object {
        val instance = NoOpStringCallbackFour()
    }
}
