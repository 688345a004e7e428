/*
 * Derives row display values from a PaymentDetail: missing texts become empty strings, and two
 * flags record which optional fields are non-null.
 */
package app.selrerix.presentation

import tr.com.selrerix.app.bisu.domain.model.PaymentDetail

data class PaymentDetailViewData(val paymentDetail: PaymentDetail) {

    val title = paymentDetail.text.orEmpty()

    val subtitle = paymentDetail.strikethroughText.orEmpty()

    val hasPaymentInfo = paymentDetail.subtitle != null

    val hasSubtitle = paymentDetail.strikethroughText != null

}
