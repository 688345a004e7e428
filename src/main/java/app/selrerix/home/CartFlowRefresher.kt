/*
 * Ignores its string argument and runs FetchBannersAction through the view model's launchDefault
 * helper.
 */
package app.selrerix.home

import presentation.base.launchDefault
import tr.com.selrerix.app.bisu.presentation.screen.home.home.BisuHomeViewModel

class CartFlowRefresher(private val viewModel: BisuHomeViewModel) {
    suspend operator fun invoke(it: String) {
        viewModel.launchDefault { FetchBannersAction(viewModel)() }
    }
}
