/*
 * Adapts the orders API to the repository interface by running every request through
 * bisuApiCall.execute and reshaping the LoadState it returns. calculateTip and getOrderInvoice
 * unwrap the response body on Success and return Error results as they are, keeping the dialog on
 * both paths. createTip builds its request from the tip and payment arguments, then reduces the
 * result to Unit with toUnitData.
 */
package bisu.network.source

import app.core.network.BisuApiCall
import app.model.LoadState
import app.model.LoadState.Error
import app.model.LoadState.Success
import app.model.toUnitData
import repository2.OrdersRepository
import tr.com.selrerix.app.bisu.domain.model.CalculatedTip
import tr.com.selrerix.app.bisu.domain.model.Invoice
import tr.com.selrerix.app.bisu.domain.model.MasterpassPurchase
import tr.com.selrerix.app.bisu.domain.model.Tip
import tr.com.selrerix.app.bisu.domain.model.TipType
import tr.com.selrerix.app.bisu.network.api.LmdOrdersApi
import tr.com.selrerix.app.bisu.network.model.OrderTipRequest
import tr.com.selrerix.app.core.domain.model.PaymentMethodType

/**
 * Keeps no state beyond the two injected collaborators, so each call depends only on its own
 * arguments and the response it gets back.
 */
class OrdersDataSource(
    private val bisuApiCall: BisuApiCall,
    private val lmdOrdersApi: LmdOrdersApi
) : OrdersRepository {
    /**
     * The !! on data means a Success that carries a null body throws a NullPointerException rather
     * than returning a LoadState.
     */
    override suspend fun calculateTip(
        orderNo: String,
        paymentId: String,
        tipType: TipType,
        amount: Double
    ): LoadState<CalculatedTip> =
        when (val calculateTipResult =
            bisuApiCall.execute { lmdOrdersApi.calculateTip(orderNo, paymentId, tipType, amount) }) {
            is Success -> Success(calculateTipResult.data!!, calculateTipResult.dialog)
            is Error -> calculateTipResult
        }

    /**
     * purchase may be null and is forwarded into the request unchanged, as are the smsPassword and
     * is3DS flags.
     */
    override suspend fun createTip(
        orderNo: String,
        tip: Tip,
        paymentType: PaymentMethodType,
        purchase: MasterpassPurchase?,
        smsPassword: Boolean,
        is3DS: Boolean
    ): LoadState<Unit> {
        // The request is built before the call so missing tip values fail early
        val request = OrderTipRequest(
            tip.id,
            tip.type!!,
            tip.value!!,
            paymentType,
            purchase,
            smsPassword,
            is3DS
        )
        // The path uses the orderNo argument while the body carries the tip's id. Only success or failure reaches the caller as LoadState<Unit>.
        return bisuApiCall.execute {
            lmdOrdersApi.createTip(
                orderNo,
                request
            )
        }.toUnitData()
    }

    /**
     * A missing response body or invoice still yields Success(null).
     */
    override suspend fun getOrderInvoice(orderNo: String): LoadState<Invoice?> =
        when (val getOrderInvoiceResult =
            bisuApiCall.execute { lmdOrdersApi.getOrderInvoice(orderNo) }) {
            is Success -> Success(
                getOrderInvoiceResult.data?.invoice,
                getOrderInvoiceResult.dialog
            )
            is Error -> getOrderInvoiceResult
        }
}
