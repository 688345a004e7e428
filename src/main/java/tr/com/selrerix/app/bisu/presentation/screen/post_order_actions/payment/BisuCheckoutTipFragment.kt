/*
 * Hosts the tip payment screen in a ComposeView and connects the Masterpass verification round
 * trip. The view model emits verifyUserEvent or verifyUserWithOtpEvent when a purchase needs
 * verification, and this fragment turns each into navigation. The dialogs send their results back
 * to this destination under two keys, which reach objects built on the view model. PaymentContent
 * draws the amount and the send button from plain values, with no state of its own.
 */
package tr.com.selrerix.app.bisu.presentation.screen.post_order_actions.payment

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding.ComposeToolbarBinding
import app.checkout.tip.CheckoutTipFragmentBase
import app.checkout.tip.CheckoutTipScreen
import app.checkout.tip.OpenHomeDeepLink
import app.checkout.tip.OrderVerifyUserNavigation
import app.checkout.tip.UserVerifiedCallbackReference
import app.checkout.tip.UserVerifiedReference
import app.checkout.tip.VerifyUserNavigation
import app.payment.masterpass.MasterpassVerifyUserResult
import ixlato.mobi.waterboyandroid.R
import navigation.FragmentResults

/**
 * Paying a tip after the order: the amount, and the button that sends it with the payment method
 * chosen for tips (or opens that choice while none is chosen).
 */
class BisuCheckoutTipFragment : CheckoutTipFragmentBase<ComposeToolbarBinding>(R.layout.fragment_bisu_tip_checkout) {

    /**
     * Scoped to this fragment, so a purchase waiting for verification survives while the
     * verification dialogs are shown.
     */
    override val viewModel by viewModels<BisuCheckoutTipViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        // The image opens the home deep link rather than going back like the toolbar does.
        binding.imageView.setOnClickListener { OpenHomeDeepLink(this).invoke() }
        binding.composeView.setContent { CheckoutTipScreen(this) }

        // The key and destination id must match what the verification dialogs send.
        FragmentResults.setResultListener(
            this,
            R.id.bisuCheckoutTipFragment,
            "masterpass_verify_user_otp_result",
            UserVerifiedReference(viewModel)
        )
        // The second key carries the 3-D result, handled by UserVerifiedCallbackReference. Both
        // keys are listened for on the same destination id.
        FragmentResults.setResultListener(
            this,
            R.id.bisuCheckoutTipFragment,
            "masterpass_verify_user_3d_result",
            UserVerifiedCallbackReference(viewModel)
        )
        // verifyUserEvent carries only the Masterpass result and goes to VerifyUserNavigation.
        viewModel.verifyUserEvent.observeEvent(VerifyUserNavigation(this))
        // verifyUserWithOtpEvent also carries the purchase's order number and goes to
        // OrderVerifyUserNavigation.
        viewModel.verifyUserWithOtpEvent.observeEvent(OrderVerifyUserNavigation(this))
    }

    /**
     * The parameters match the fields of CheckoutTipViewState. isPaymentMethodSelected is true
     * once the tip selection state holds a method, and uiState recombines when it changes.
     */
    @Composable
    fun PaymentContent(
        amountToBePaidText: String,
        tipPriceFormatted: String,
        sendTipText: String,
        isPaymentMethodSelected: Boolean,
        onCheckout: () -> Unit
    ) {
        // Laid out with 16dp padding; the row puts the label at the start and the formatted amount
        // at the end.
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(text = amountToBePaidText)
                Text(text = tipPriceFormatted)
            }
            // With no method chosen, the tap opens the tip payment method selection instead of
            // calling onCheckout, so a payment is never attempted without a method.
            Button(
                onClick = {
                    if (isPaymentMethodSelected) onCheckout()
                    else findNavController().navigate(R.id.bisuTipPaymentMethodSelectionFragment)
                },
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp)
            ) {
                Text(text = sendTipText)
            }
        }
    }
}
