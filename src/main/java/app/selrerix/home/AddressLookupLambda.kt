/*
 * Adapts the view model's localized text lookup into a plain string-to-string function for
 * callers.
 */
package app.selrerix.home

import tr.com.selrerix.app.bisu.presentation.screen.home.home.BisuHomeViewModel

internal class AddressLookupLambda(private val viewModel: BisuHomeViewModel) : (String) -> String {
    override fun invoke(p1: String): String {
        return viewModel.localizedTextUseCase.getString(p1)
    }
}
