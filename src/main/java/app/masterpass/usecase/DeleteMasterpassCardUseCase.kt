/*
 * Deletes one Masterpass card. It fetches a token through the gateway, runs DeleteCardCoroutine
 * with that token, then prunes the local card cache and logs the outcome. The gateway also serves
 * as the logger returned from getLogger. The same method and request values feed both the success
 * log and processError.
 */
package app.masterpass.usecase

import service.api.ServiceCaller
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.masterpass.MasterpassManager
import app.masterpass.DeleteCardCoroutine
import app.model.LoadState
import app.repository.MasterpassRepository
import app.network.source.PaymentRemoteDataSourceImpl
import tr.com.selrerix.app.core.domain.model.MasterpassLogs
import tr.com.selrerix.app.core.domain.model.MasterpassToken
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.core.payment.masterpass.MasterpassMethod
import tr.com.selrerix.app.core.payment.masterpass.MasterpassResult

class DeleteMasterpassCardUseCase(
    val gateway: PaymentRemoteDataSourceImpl,
    val masterpassManager: MasterpassManager,
    val masterpassCardsLocalDataSource: MasterpassRepository,
    val applicationScope: CoroutineScope
) : BaseMasterpassUseCase() {
    
    override fun getLogger(): ServiceCaller = gateway
    
    suspend fun deleteCard(cardNumber: String, service: Service): LoadState<Unit> {
        val tokenResult = gateway.call(service)
        // A token Error is returned unchanged, so the delete call never runs without a token.
        if (tokenResult is LoadState.Error) return tokenResult
        // The token string is used both as the client id for the delete call and as the logged
        // token.
        val clientId = (tokenResult as? LoadState.Success<MasterpassToken>)?.data!!.token
        val timestamp = currentTimestamp()
        val method = MasterpassMethod.DELETE_CARD
        // referenceNo reuses the timestamp passed to the coroutine, so the log entry carries the
        // same reference as the call.
        val request = MasterpassLogs.Request(token = clientId, referenceNo = timestamp, cardName = cardNumber)
        
        val result = DeleteCardCoroutine(masterpassManager, clientId, cardNumber, timestamp)()
        
        return when (result) {
            is MasterpassResult.Success -> {
                // The cache is read only after the remote delete succeeds. With three cached cards
                // nothing is cleared here. With one, the whole cache is emptied.
                val currentCards = masterpassCardsLocalDataSource.fetchCards()
                // The removed card was the last one cached locally
                if (currentCards.size <= 1) {
                    masterpassCardsLocalDataSource.clearCards()
                }
                
                // Logging runs on the injected scope, so the Success result returns without
                // waiting for the log call.
                applicationScope.launch {
                    gateway.masterpassSuccessLog(
                        service,
                        MasterpassLogs.Success(method, request, MasterpassLogs.Response(result.refNo))
                    )
                }
                
                LoadState.Success(Unit, null)
            }
            else -> processError(service, method, request, result)
        }
    }
}
