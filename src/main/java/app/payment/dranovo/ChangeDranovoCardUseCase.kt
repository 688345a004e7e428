/*
 * Changes the card linked to a Dranovo wallet and stores the token that comes back. The change
 * runs in the Dranovo context, and a success is logged from the application scope. The new token
 * is then saved through SaveDranovoTokenUseCase, and any other result takes the shared
 * processError path from the base class.
 */
package app.payment.dranovo

import android.app.Activity
import app.model.LoadState
import app.dranovo.DranovoConfig
import app.dranovo.DranovoOperation
import app.dranovo.StartCoroutine
import tr.com.selrerix.app.core.domain.model.DranovoLogs
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.core.payment.dranovo.DranovoCard
import tr.com.selrerix.app.core.payment.dranovo.DranovoResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import service.api.ServiceCaller

class ChangeDranovoCardUseCase(
    private val backend: ServiceCaller,
    private val dranovoManager: DranovoConfig,
    private val cardStore: SaveDranovoTokenUseCase,
    private val applicationScope: CoroutineScope
) : BaseDranovoUseCase() {

    override fun getDranovoBackend() = backend

    /**
     * On success the result is whatever saveToken returns, so the card in the LoadState is the one
     * the store builds from the new token.
     */
    suspend operator fun invoke(
        activity: Activity,
        service: Service,
        uuid: String
    ): LoadState<DranovoCard> {
        val operation = DranovoOperation.CHANGE
        // The same operation and request feed both the success log and processError, so every log
        // entry from this call carries the wallet uuid.
        val request = DranovoLogs.Request(walletToken = uuid)
        // The change runs in dranovoManager.service with the wallet uuid, which is also logged as
        // walletToken. Results other than Success go to processError.
        return when (val result = withContext(
            dranovoManager.service,
            { StartCoroutine(activity, uuid)() }
        )) {
            is DranovoResult.Success -> {
                //Log in background
                applicationScope.launch {
                    // Launched in applicationScope so this call returns without waiting for the
                    // log and the save below is not held up by it.
                    backend.dranovoSuccessLog(
                        service = service,
                        payload = DranovoLogs.Success(
                            operation = operation,
                            request = request,
                            response = DranovoLogs.Response(
                                walletToken = result.data
                            )
                        )
                    )
                }
                cardStore.saveToken(token = result.data, service = service)
            }
            else -> processError(service, operation, request, result)
        }
    }
}
