/*
 * Renders the tip payment screen body by passing the fields of the view model's UI state, along
 * with a checkout click handler, to the fragment's PaymentContent.
 */
package app.checkout.tip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import tr.com.selrerix.app.bisu.presentation.screen.post_order_actions.payment.BisuCheckoutTipFragment

@Composable
fun CheckoutTipContent(fragment: BisuCheckoutTipFragment) {
    // collectAsState makes this function recompose whenever uiState emits.
    val state = fragment.viewModel.uiState.collectAsState()
    fragment.PaymentContent(
        state.value.amountToBePaidText,
        state.value.tipPriceFormatted,
        state.value.sendTipText,
        state.value.isPaymentMethodSelected,
        OnCheckoutReference(fragment.viewModel)
    )
}
