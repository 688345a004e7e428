/*
 * Shared do-nothing string callback, default for SearchScreen's onPopularItemClicked.
 */
package search.ui

internal class NoOpStringCallbackThree private constructor() : (String) -> Unit {
    override fun invoke(input: String) { }

    companion object {
        val instance = NoOpStringCallbackThree()
    }
}
