/*
 * Loads deposit brands from the view model's repository, stores them with a localized "other"
 * entry appended, and hands back the load state unchanged.
 */
package app.ui.deposit

import app.model.LoadState
import tr.com.selrerix.app.bisu.domain.model.Brand
import tr.com.selrerix.app.bisu.presentation.screen.cart.deposit.BisuDepositViewModel

class FetchDepositBrandsSuspend(private val viewModel: BisuDepositViewModel) {
    suspend operator fun invoke(): LoadState<List<Brand>> {
        val state: LoadState<List<Brand>> = viewModel.depositRepository.getBrands()
        when (state) {
            is LoadState.Success -> {
                val brands = state.data
                // Null data leaves viewModel.brands as it was.
                if (brands != null) {

                    // The localized label serves as both the id and the name of the extra brand.
                    val other = viewModel.getLocalizedTextUseCase.getString("bisu:depositForm:label:other").let {
                        Brand(
                            id = it,
                            name = it,
                        )
                    }

                    viewModel.brands = brands + other
                }
            }

            else -> {}
        }
        return state
    }
}
