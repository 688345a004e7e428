/*
 * Suspending reads of the available tips and of the payment method types offered for tipping.
 */
package repository2

import app.model.LoadState
import tr.com.selrerix.app.bisu.domain.model.Tip
import tr.com.selrerix.app.core.domain.model.PaymentMethodType

/**
 * What LmdTipDataSourceImpl offers its callers.
 */
interface TipService {
    suspend fun getTipPaymentMethods(): LoadState<List<PaymentMethodType>>
    suspend fun getTips(): LoadState<List<Tip>>
}
