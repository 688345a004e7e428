/*
 * Loads Masterpass cards. A token is fetched through the gateway, and GetCardsCoroutine runs with
 * it and a fresh timestamp. On success the cards are cached locally, logged and returned. The
 * gateway also acts as the logger from getLogger. Any non-success result goes to processError with
 * the same method and request.
 */
package app.masterpass.usecase

import service.api.ServiceCaller
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.masterpass.MasterpassManager
import app.masterpass.GetCardsCoroutine
import app.model.LoadState
import app.repository.MasterpassRepository
import app.network.source.PaymentRemoteDataSourceImpl
import tr.com.selrerix.app.core.domain.model.MasterpassLogs
import tr.com.selrerix.app.core.domain.model.MasterpassToken
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.core.payment.masterpass.MasterpassCard
import tr.com.selrerix.app.core.payment.masterpass.MasterpassMethod
import tr.com.selrerix.app.core.payment.masterpass.MasterpassResult

class GetMasterpassCardsUseCase(
    val gateway: PaymentRemoteDataSourceImpl,
    val masterpassManager: MasterpassManager,
    val masterpassCardsLocalDataSource: MasterpassRepository,
    val applicationScope: CoroutineScope
) : BaseMasterpassUseCase() {
    
    override fun getLogger(): ServiceCaller = gateway
    
    suspend fun getCards(service: Service): LoadState<List<MasterpassCard>> {
        val tokenResult = gateway.call(service)
        // A token Error is returned unchanged, so no card request is made without a token.
        if (tokenResult is LoadState.Error) return tokenResult
        val clientId = (tokenResult as? LoadState.Success<MasterpassToken>)?.data!!.token
        val timestamp = currentTimestamp()
        val method = MasterpassMethod.GET_CARDS
        // The timestamp serves as both the coroutine's reference and the logged referenceNo, so
        // the log matches the call.
        val request = MasterpassLogs.Request(token = clientId, referenceNo = timestamp)
        
        val result = GetCardsCoroutine(masterpassManager, clientId, timestamp)()
        
        return when (result) {
            is MasterpassResult.Success -> {
                val cards = result.data
                // Cards are saved to the local source before the logging job starts and before the
                // list is returned.
                masterpassCardsLocalDataSource.saveCards(cards)
                
                // The log includes the full card list and runs on the injected scope, so the
                // caller gets its result without waiting for it.
                applicationScope.launch {
                    gateway.masterpassSuccessLog(
                        service,
                        MasterpassLogs.Success(
                            method,
                            request,
                            MasterpassLogs.Response(result.refNo, cards = cards)
                        )
                    )
                }
                
                LoadState.Success(cards, null)
            }
            else -> processError(service, method, request, result)
        }
    }
}
