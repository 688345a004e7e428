/*
 * Turns a result that is not a success into a LoadState error and logs it through the backend each
 * subclass supplies. The log call is awaited before the LoadState is returned, so a caller gets
 * its answer only after logging ends.
 */
package app.payment.dranovo

import app.model.LoadState
import app.dranovo.DranovoOperation
import tr.com.selrerix.app.core.domain.model.DranovoLogs
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.core.payment.dranovo.DranovoResult
import service.api.ServiceCaller
import app.payment.error.DranovoCancelledError
import java.util.concurrent.CancellationException

private const val ERROR_MESSAGE_NOT_ERROR = "%s is not an error"

abstract class BaseDranovoUseCase {

    abstract fun getDranovoBackend(): ServiceCaller

    /*
        Log / handle error / cancel flow
    */
    suspend fun <T, R : Any> processError(
        service: Service,
        operation: DranovoOperation,
        request: DranovoLogs.Request,
        result: DranovoResult<T>
    ): LoadState<R> {
        if (result !is DranovoResult.Error) {
            // Empty counts as a user cancel: it is logged as a success with isCancelled set and
            // comes back as a CancellationException with no dialog.
            return if (result is DranovoResult.Empty){
                getDranovoBackend().dranovoSuccessLog(
                    service = service,
                    payload = DranovoLogs.Success(
                        operation = operation,
                        request = request,
                        isCancelled = true
                    )
                )
                LoadState.Error(CancellationException(), null)
            }
            else{
                // Any other non-Error result yields an error whose message is that result's string
                // form put into ERROR_MESSAGE_NOT_ERROR.
                LoadState.error(ERROR_MESSAGE_NOT_ERROR.format(result))
            }
        }
        val errorLog = getDranovoBackend().dranovoErrorLog(
            service = service,
            payload = DranovoLogs.Error(
                operation = operation,
                request = request,
                serviceError = result
            )
        )
        // A real Error goes out with the dialog taken from the error log's reply.
        return LoadState.Error(DranovoCancelledError(), errorLog.dialog)
    }

}
