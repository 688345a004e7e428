/*
 * A callback taking a Boolean that reports a card change to the payment screen's Masterpass view
 * model.
 */
package app.payment.ui

import app.payment.masterpass.cardsChangedCoroutine
import kotlinx.coroutines.launch
import tr.com.selrerix.app.bisu.presentation.screen.payment.BisuPaymentMethodsFragment

class FragmentRefreshAction(private val fragment: BisuPaymentMethodsFragment) :
    (Boolean) -> Unit {

    /**
     * The add flag is ignored, and each call names no card by passing a null card id.
     */
    override fun invoke(add: Boolean) {
        val masterpassViewModel = fragment.paymentMethodsViewModel.masterpassViewModel
        masterpassViewModel.cardsChangedCoroutine(cardId = null)
    }
}
