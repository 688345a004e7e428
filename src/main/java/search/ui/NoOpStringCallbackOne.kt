/*
 * Shared do-nothing string callback, default for SearchScreen's onHistoryItemClicked.
 */
package search.ui

internal class NoOpStringCallbackOne private constructor() : (String) -> Unit {
    override fun invoke(input: String) { }

    companion object {
        val instance = NoOpStringCallbackOne()
    }
}
