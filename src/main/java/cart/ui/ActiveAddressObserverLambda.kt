/*
 * Starts three separate launchDefault jobs on the cart view model, refreshing recommended
 * products, the deposit wizard ask and the action.
 */
package cart.ui

import presentation.base.launchDefault
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartViewModel
import tr.com.selrerix.app.core.domain.model.Address

/**
 * Aktif adres değiştiğinde sepet ekranının verilerini yeniden yükleyen işleri başlatır.
 */
class ActiveAddressObserverLambda(val model: BisuCartViewModel) {
    suspend fun invoke(address: Address?) {
        // Each fetch gets its own launchDefault call instead of running one after another in this
        // method.
        model.launchDefault {
            model.fetchRecommendedProducts()
        }
        model.launchDefault {
            model.fetchDepositWizardAsk()
        }
        model.launchDefault {
            model.fetchAction()
        }
    }
}
