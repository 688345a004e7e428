package analytics2

import app.payment.dalredex.FetchDranovoWalletCoroutine
import presentation.base.BisuCoroutineScopeHandler
import tr.com.selrerix.app.bisu.presentation.screen.cart.checkout.BisuCheckoutFragment

class DranovoCardSubmitLambda(private val fragment: BisuCheckoutFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        val dranovoViewModel = fragment.paymentMethodsViewModel.value.dranovoViewModel
        // Reads the current state once. If there is no card or no token, nothing is launched. The
        // wallet fetch runs in the dranovo view model's scope and reports to its UI event
        // channel.
        dranovoViewModel.state.value.let { viewData ->
            viewData.dranovoCard
                ?.token
                ?.let { token ->
                    BisuCoroutineScopeHandler.launch(
                        scope = dranovoViewModel.scope(),
                        channel = dranovoViewModel.uiEvents(),
                        coroutineFn =
                        FetchDranovoWalletCoroutine(
                            token = token,
                            viewModel = dranovoViewModel
                        )
                    )
                }
        }
    }
}
