package analytics2

import tr.com.selrerix.app.bisu.domain.model.CheckoutDetail

/**
 * One price row of the checkout (and of an order's detail); the row binding reads checkoutDetail
 * directly.
 */
data class CheckoutDetailViewData(
    @JvmField val checkoutDetail: CheckoutDetail,
)
