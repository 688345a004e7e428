/*
 * Holds what is needed to write the success log for a wallet read, so the log can be sent later by
 * invoking the object.
 */
package app.payment.dranovo

import app.dranovo.DranovoOperation
import tr.com.selrerix.app.core.domain.model.DranovoLogs
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.core.payment.dranovo.DranovoCard
import tr.com.selrerix.app.core.payment.dranovo.DranovoResult

/**
 * invoke casts result to Success, so it must be called only with a Success; any other result
 * throws ClassCastException.
 */
internal data class GetDranovoWalletInvokeSuspend(
    private val useCase: DranovoWalletUseCase,
    private val service: Service,
    private val operation: DranovoOperation,
    private val request: DranovoLogs.Request,
    private val result: DranovoResult<DranovoCard>

) {

    /**
     * Suspend log
     *
     */
    suspend operator fun invoke() = useCase.getDranovoBackend().dranovoSuccessLog(
        service = service,
        payload = DranovoLogs.Success(
            operation = operation,
            request = request,
            response = DranovoLogs.Response(
                wallet = (result as DranovoResult.Success).data
            )
        )
    )

}
