package cart.ui

import presentation.base.BaseViewModel
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartViewModel
import tr.com.selrerix.app.core.domain.model.Address

/**
 * Aktif adres değiştiğinde sepet ekranının verilerini yeniden yükleyen işleri başlatır.
 */
class ActiveAddressObserverLambda(val model: BisuCartViewModel) {
    suspend fun invoke(address: Address) {
        // Three separate jobs, so none waits for another and their completion order is not fixed.
        BaseViewModel.launchDefault(viewModel = model) {
            model.fetchRecommendedProducts()
        }
        BaseViewModel.launchDefault(viewModel = model) {
            model.fetchDepositWizardAsk()
        }
        BaseViewModel.launchDefault(viewModel = model) {
            model.fetchAction()
        }
    }
}
