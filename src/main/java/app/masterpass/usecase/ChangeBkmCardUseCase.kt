/*
 * Runs the BKM card-change flow. It fetches a ticket from the payment data source, starts the BEX
 * SDK's re-submit flow with that ticket and suspends until the callback resumes with a result. On
 * success it returns the card at once and logs its first six and last two digits in
 * applicationScope. Every other result goes through processError.
 */
package app.masterpass.usecase

import android.content.Context
import app.bkm.BkmResultCallback
import app.bkm.BkmManager
import app.model.LoadState
import app.network.source.PaymentRemoteDataSourceImpl
import tr.com.selrerix.app.core.domain.model.BkmTicket
import com.lantefen.bexandroidsdk.core.BEXStarter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import service.api.ServiceCaller
import tr.com.selrerix.app.core.domain.model.BkmLogs
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.core.payment.bkm.BkmCard
import tr.com.selrerix.app.core.payment.bkm.BkmMethod
import tr.com.selrerix.app.core.payment.bkm.BkmResult
import kotlin.coroutines.suspendCoroutine

class ChangeBkmCardUseCase(
    private val logger: ServiceCaller,
    private val bkmManager: BkmManager,
    private val applicationScope: CoroutineScope,
) : BaseBkmUseCase() {

    override fun getLogger(): ServiceCaller = logger

    suspend operator fun invoke(context: Context, service: Service): LoadState<BkmCard> {
        // logger must be a PaymentRemoteDataSourceImpl. A ticket Error is returned unchanged, cast
        // to the card type because it carries no data.
        val ticketState = (logger as PaymentRemoteDataSourceImpl).getBkmTicket(service)
        @Suppress("UNCHECKED_CAST")
        if (ticketState is LoadState.Error) return ticketState as LoadState<BkmCard>
        // Any state other than Error or Success, such as Loading, makes the safe cast yield null
        // and fails here with a NullPointerException.
        val bkmTicket = (ticketState as? LoadState.Success<BkmTicket>)?.data!!.ticket
        val method = BkmMethod.CHANGE_CARD
        val request = BkmLogs.Request(ticketId = bkmTicket)
        // suspendCoroutine needs BkmResultCallback to resume the continuation exactly once; a
        // second resume throws IllegalStateException.
        return when (val result = suspendCoroutine<BkmResult<BkmCard>> { continuation ->
            BEXStarter.startSDKForReSubmitConsumer(context, bkmManager.environment, bkmTicket, BkmResultCallback(continuation))
        }) {
            is BkmResult.Success ->
                LoadState.Success(result.data, null).also {
                    // The success is logged in the background; the card is returned right away.
                    applicationScope.launch {
                        with(result.data) {
                            (logger as PaymentRemoteDataSourceImpl).bkmSuccessLog(service, BkmLogs.Success(method, request, response = BkmLogs.Response(first6, last2)))
                        }
                    }
                }
            else -> processError(service, method, request, result)
        }
    }
}
