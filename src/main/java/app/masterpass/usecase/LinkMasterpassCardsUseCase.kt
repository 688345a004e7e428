/*
 * Links the user's Masterpass cards to the client for a service. It requests a token from the
 * repository, then runs LinkCardToClientCoroutine with that token and a timestamp reference under
 * a timeout wrapper. Only a VerifyUser result counts as the expected outcome: it is logged in the
 * background and returned whole. Every other MasterpassResult is passed to processError with the
 * logged request.
 */
package app.masterpass.usecase

import app.masterpass.LinkCardToClientCoroutine
import app.masterpass.MasterpassManager
import app.model.LoadState
import app.network.source.PaymentRemoteDataSourceImpl
import app.util.CommonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import service.api.ServiceCaller
import tr.com.selrerix.app.core.domain.model.MasterpassLogs
import tr.com.selrerix.app.core.domain.model.MasterpassToken
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.core.payment.masterpass.MasterpassMethod
import tr.com.selrerix.app.core.payment.masterpass.MasterpassResult

class LinkMasterpassCardsUseCase(
    private val repository: PaymentRemoteDataSourceImpl,
    private val masterpassManager: MasterpassManager,
    private val applicationScope: CoroutineScope
) : BaseMasterpassUseCase() {

    override fun getLogger(): ServiceCaller = repository

    suspend fun linkMasterpassCards(service: Service): LoadState<MasterpassResult<Unit>> {
        val tokenLoadState = repository.call(service)
        if (tokenLoadState is LoadState.Error) return tokenLoadState
        // An Error is returned unchanged. Anything that is not a Success holding a MasterpassToken
        // makes this cast throw.
        val token = (tokenLoadState as? LoadState.Success<*>)?.data as MasterpassToken


        val clientId = token.token
        val refNo = currentTimestamp()
        val action = MasterpassMethod.LINK_CARD_TO_CLIENT
        val request = MasterpassLogs.Request(token = clientId, referenceNo = refNo)

        val result = CommonUtils.withTimeout60s { LinkCardToClientCoroutine(masterpassManager, clientId, refNo)() }

        if (result is MasterpassResult.VerifyUser) {
            // The log is launched on applicationScope without waiting, and it records the refNo
            // and verifyType that the link call reported.
            applicationScope.launch {
                val response =
                    MasterpassLogs.Response(refNo = result.refNo, verifyType = result.verifyType)
                repository.masterpassSuccessLog(
                    service, MasterpassLogs.Success(
                        action = action, request = request, response = response
                    )
                )
            }


            // The whole VerifyUser result is returned, not just a data field, so the caller
            // receives its refNo and verifyType.
            return LoadState.Success(result, null)
        }


        return processError(
            service = service, method = action, request = request, result = result
        )


    }


}
