/*
 * Wraps each LmdTipApi call in bisuApiCall, which yields a LoadState, and unpacks a Success into a
 * plain list while passing an Error through unchanged. Both methods keep the response's dialog.
 */
package bisu.network.source

import app.core.network.BisuApiCall
import app.model.LoadState
import repository2.TipService
import tr.com.selrerix.app.bisu.domain.model.Tip
import tr.com.selrerix.app.bisu.network.api.LmdTipApi
import tr.com.selrerix.app.core.domain.model.PaymentMethodType

class LmdTipDataSourceImpl(
    private val bisuApiCall: BisuApiCall,
    private val lmdTipApi: LmdTipApi,
) : TipService {

    override suspend fun getTipPaymentMethods(): LoadState<List<PaymentMethodType>> {
        // Only these two types survive the filter, in response order; for example, a response of
        // MASTERPASS, BKM and any other type yields MASTERPASS and BKM.
        val allowed = listOf(PaymentMethodType.MASTERPASS, PaymentMethodType.BKM)
        return when (val response = bisuApiCall.execute { lmdTipApi.getTipPaymentMethods() }) {
            is LoadState.Success -> LoadState.Success(
                data = response.data?.paymentMethods?.filter { it in allowed } ?: emptyList(),
                dialog = response.dialog,
            )

            is LoadState.Error -> response
        }
    }

    /**
     * A Success whose data or tips is null becomes an empty list, not an error.
     */
    override suspend fun getTips(): LoadState<List<Tip>> =
        when (val response = bisuApiCall.execute { lmdTipApi.getTips() }) {
            is LoadState.Success -> LoadState.Success(
                data = response.data?.tips ?: emptyList(),
                dialog = response.dialog,
            )

            is LoadState.Error -> response
        }
}
