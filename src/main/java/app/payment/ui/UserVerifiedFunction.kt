/*
 * Handles a finished Masterpass user verification by source. For Masterpass or BKM it launches
 * CardsChangedCoroutine with the verified card's unique id and sends a success banner to the
 * dialog events. Cash throws, and any other source is ignored.
 */
package app.payment.ui

import app.payment.masterpass.CardsChangedCoroutine
import app.payment.masterpass.MasterpassVerifyUserResult
import kotlinx.coroutines.launch
import tr.com.selrerix.app.bisu.presentation.screen.payment.BisuPaymentMethodsViewModel
import tr.com.selrerix.app.core.domain.model.Dialog
import tr.com.selrerix.app.core.domain.model.PaymentMethod

internal class UserVerifiedFunction(private val model: BisuPaymentMethodsViewModel) :
    (MasterpassVerifyUserResult) -> Unit {

    override operator fun invoke(verifyUserResult: MasterpassVerifyUserResult) {
        val masterpassViewModel = model.masterpassViewModel
        when (verifyUserResult.method) {
            PaymentMethod.Source.MASTERPASS, PaymentMethod.Source.BKM -> {
                val cardUniqueId = verifyUserResult.cardUniqueId
                // The card coroutine is launched, not awaited, so the banner is sent without
                // waiting for it to finish.
                masterpassViewModel.scope.launch(block = CardsChangedCoroutine(
                    masterpassViewModel,
                    cardUniqueId
                ))
                // Title and message are looked up by localization key at the moment the banner is
                // sent.
                masterpassViewModel.uiEvents.dialogEvents.send(
                    Dialog.Banner(
                        masterpassViewModel.localized.localize("bisu:masterpassOtpDialog:toast:successTitle"),
                        masterpassViewModel.localized.localize("bisu:masterpassOtpDialog:toast:success"),
                        Dialog.Style.SUCCESS
                    )
                )
            }
            // error throws IllegalStateException, so a CASH result reaching here fails the caller.
            PaymentMethod.Source.CASH -> error("We don't verify user on purchase")
            else -> Unit
        }
    }
}
