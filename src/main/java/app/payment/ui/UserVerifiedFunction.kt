/*
 * Handles a Masterpass user verification result by the method it was for. After a card is
 * registered or linked, it reports the changed card and posts a localized success banner. A
 * purchase result throws, and every other method is ignored.
 */
package app.payment.ui

import usecase.localize
import app.payment.masterpass.cardsChangedCoroutine
import tr.com.selrerix.app.core.payment.masterpass.MasterpassMethod
import app.payment.masterpass.MasterpassVerifyUserResult
import kotlinx.coroutines.launch
import presentation.base.BisuCoroutineScopeHandler
import tr.com.selrerix.app.bisu.presentation.screen.payment.BisuPaymentMethodsViewModel
import tr.com.selrerix.app.core.domain.model.Dialog
import tr.com.selrerix.app.core.domain.model.PaymentMethod

internal class UserVerifiedFunction(private val model: BisuPaymentMethodsViewModel) :
    (MasterpassVerifyUserResult) -> Unit {

    override operator fun invoke(verifyUserResult: MasterpassVerifyUserResult) {
        val masterpassViewModel = model.masterpassViewModel
        when (verifyUserResult.method) {
            MasterpassMethod.REGISTER_CARD, MasterpassMethod.LINK_CARD_TO_CLIENT -> {
                // Unlike the fragment's refresh action, which passes null, this names the changed
                // card by the result's unique id.
                val cardUniqueId = verifyUserResult.cardUniqueId
                masterpassViewModel.cardsChangedCoroutine(cardUniqueId)
                BisuCoroutineScopeHandler.dialogEvents.post(
                    Dialog.Banner(
                        masterpassViewModel.localized.localize("bisu:masterpassOtpDialog:toast:successTitle"),
                        masterpassViewModel.localized.localize("bisu:masterpassOtpDialog:toast:success"),
                        Dialog.Style.SUCCESS
                    )
                )
            }
            // error throws IllegalStateException, so a purchase verification result fails the
            // caller instead of being skipped like the other methods.
            MasterpassMethod.PURCHASE -> error("We don't verify user on purchase")
            else -> Unit
        }
    }
}
