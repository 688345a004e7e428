/*
 * Defines the events payment helpers emit to the payment methods screen: object events carry
 * nothing, while data classes carry the account, dialog, campaign, method or Masterpass result the
 * screen needs. Every event passes 0 to BaseUiEvent.
 */
package app.payment.ui

import presentation.event.BaseUiEvent
import tr.com.selrerix.app.core.domain.model.Campaign
import tr.com.selrerix.app.core.domain.model.Dialog
import tr.com.selrerix.app.core.domain.model.GalratorAccount
import tr.com.selrerix.app.core.domain.model.PaymentMethod
import tr.com.selrerix.app.core.payment.masterpass.MasterpassResult

sealed class PaymentUiEvent : BaseUiEvent(0) {
    object ResetEvent : PaymentUiEvent()
    object ErrorDismissedEvent : PaymentUiEvent()
    data class GalratorApprovalsRequired(val galratorAccount: GalratorAccount) :
        PaymentUiEvent()
    object RetryPaymentEvent : PaymentUiEvent()
    data class GalratorOtpEvent(val dialog: Dialog?) : PaymentUiEvent()

    /**
     * Emitted when an update fails with AuthException, pairing the cart's campaign with the method
     * that was rejected.
     */
    data class PaymentMethodNotCompatibleWithCampaignUIEvent(
        val campaign: Campaign,
        val paymentMethod: PaymentMethod
    ) : PaymentUiEvent()

    data class VerifyMasterpassUser(val verifyUser: MasterpassResult.VerifyUser) :
        PaymentUiEvent()
}
