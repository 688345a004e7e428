/*
 * Suspending tip and invoice calls keyed by an order number: computing a tip for a payment id, tip
 * type and amount; creating the tip with its payment settings; and fetching the invoice.
 */
package repository2

import app.model.LoadState
import tr.com.selrerix.app.bisu.domain.model.CalculatedTip
import tr.com.selrerix.app.bisu.domain.model.Invoice
import tr.com.selrerix.app.bisu.domain.model.MasterpassPurchase
import tr.com.selrerix.app.bisu.domain.model.Tip
import tr.com.selrerix.app.bisu.domain.model.TipType
import tr.com.selrerix.app.core.domain.model.PaymentMethodType

/**
 * What OrdersDataSource offers its callers.
 */
interface OrdersRepository {
    suspend fun calculateTip(orderNo: String, paymentId: String, tipType: TipType, amount: Double ): LoadState<CalculatedTip>
    suspend fun createTip(orderNo: String, tip: Tip, paymentType: PaymentMethodType, purchase: MasterpassPurchase?, smsPassword: Boolean, is3DS: Boolean ): LoadState<Unit>
    /**
     * The invoice is nullable, so a successful state may hold no invoice.
     */
    suspend fun getOrderInvoice(orderNo: String): LoadState<Invoice?>
}
