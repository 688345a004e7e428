/*
 * Maps failed Masterpass results to error LoadStates after logging them, and also supplies a
 * compact timestamp. ServiceError and InternalError each fill a different slot of
 * MasterpassLogs.Error and leave the other null. The dialog from the error log call is carried
 * into the returned state, and any other result is reported as an invalid response for the method.
 */
package app.masterpass.usecase

import app.model.LoadState
import app.network.source.PaymentRemoteDataSourceImpl
import service.api.ServiceCaller
import tr.com.selrerix.app.core.domain.model.MasterpassLogs
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.core.payment.masterpass.MasterpassMethod
import tr.com.selrerix.app.core.payment.masterpass.MasterpassResult
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

abstract class BaseMasterpassUseCase {

    protected abstract fun getLogger(): ServiceCaller

    /**
     * T and R are independent, so a caller can report an error typed for its own output rather
     * than for the SDK's data type; getLogger() must be a PaymentRemoteDataSourceImpl for the
     * casts below.
     */
    internal suspend fun <T : Any, R : Any> processError(
        service: Service,
        method: MasterpassMethod,
        request: MasterpassLogs.Request,
        result: MasterpassResult<T>,
    ): LoadState<R> {
        when (result) {
            is MasterpassResult.ServiceError -> {
                val log = MasterpassLogs.Error(method, request, result, null)
                val loadState = (getLogger() as PaymentRemoteDataSourceImpl).masterpassErrorLog(service, log)
                return LoadState.Error(Exception(), loadState.dialog)
            }
            is MasterpassResult.InternalError -> {
                val log = MasterpassLogs.Error(method, request, null, result)
                val loadState = (getLogger() as PaymentRemoteDataSourceImpl).masterpassErrorLog(service, log)
                return LoadState.Error(Exception(), loadState.dialog)
            }
            else -> {
                return LoadState.error("Invalid $method response")
            }
        }
    }

    companion object {

        fun currentTimestamp(): String {
            // Gives twelve digits in local time with no separators: two each for year, month, day,
            // hour on the 24-hour clock, minute and second.
            return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyMMddHHmmss"))
        }
    }
}
