package analytics2

import app.payment.dalredex.fetchDranovoWallet
import tr.com.selrerix.app.bisu.presentation.screen.cart.checkout.BisuCheckoutFragment

class DranovoCardSubmitLambda(private val fragment: BisuCheckoutFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        val dranovoViewModel = fragment.paymentMethodsViewModel.dranovoViewModel
        // Reads the current state once. If there is no card or no token, nothing is launched. The
        // wallet fetch runs in the dranovo view model's scope and reports to its UI event
        // handler.
        dranovoViewModel.state.value.let { viewData ->
            viewData.dranovoCard
                ?.token
                ?.let { token ->
                    dranovoViewModel.uiEvents.launch(dranovoViewModel.scope) {
                        dranovoViewModel.fetchDranovoWallet(token)
                    }
                }
        }
    }
}
