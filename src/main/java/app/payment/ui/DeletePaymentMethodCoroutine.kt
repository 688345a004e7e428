/*
 * Deletes the helper's payment method source through the helper's payment method settings.
 */
package app.payment.ui

class DeletePaymentMethodCoroutine(private val helper: BasePaymentMethodHelper) {

    suspend operator fun invoke() =
        helper.getPaymentMethodSettings().delete(helper.paymentMethodSource)
}
