/*
 * Holds a Masterpass purchase result; its one subclass also carries a payment method.
 */
package analytics2

import app.model.PurchaseWithMasterpassResult
import tr.com.selrerix.app.core.domain.model.PaymentMethod

abstract class PaymentOutcome {
    abstract val result: PurchaseWithMasterpassResult
    class PaymentOutcomeWithMethod(override val result: PurchaseWithMasterpassResult, val paymentMethod: PaymentMethod) : PaymentOutcome()
}
