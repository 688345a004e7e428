/*
 * Sends a success log for a Masterpass card deletion through the delete use case's gateway,
 * recording the reference number taken from the result.
 */
package app.masterpass.usecase

import tr.com.selrerix.app.core.domain.model.MasterpassLogs
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.core.payment.masterpass.MasterpassMethod
import tr.com.selrerix.app.core.payment.masterpass.MasterpassResult

class LogMasterpassDeleteSuccess(
    private val useCase: DeleteMasterpassCardUseCase,
    private val service: Service,
    private val method: MasterpassMethod,
    private val request: MasterpassLogs.Request,
    private val result: MasterpassResult<Unit>,
) {

    /**
     * result must be MasterpassResult.Success; any other variant makes the cast throw
     * ClassCastException before anything is logged.
     */
    suspend operator fun invoke() {
        useCase.gateway.masterpassSuccessLog(
            service,
            MasterpassLogs.Success(
                method,
                request,
                MasterpassLogs.Response(refNo = (result as MasterpassResult.Success).refNo),
            ),
        )
    }
}
