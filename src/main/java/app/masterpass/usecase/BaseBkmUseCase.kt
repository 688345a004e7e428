/*
 * Turns a non-success BKM result into an error LoadState and logs it on the way. An Error result
 * is sent as an error log, and the dialog from that log call is reused. A Loading result is logged
 * as a cancelled success and mapped to a CancellationException with no dialog.
 */
package app.masterpass.usecase

import app.model.LoadState
import app.network.source.PaymentRemoteDataSourceImpl
import service.api.ServiceCaller
import tr.com.selrerix.app.core.domain.model.BkmLogs
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.core.payment.bkm.BkmMethod
import tr.com.selrerix.app.core.payment.bkm.BkmResult
import java.util.concurrent.CancellationException

abstract class BaseBkmUseCase {

    protected abstract fun getLogger(): ServiceCaller

    internal suspend fun <T : Any> processError(
        service: Service,
        method: BkmMethod,
        request: BkmLogs.Request,
        result: BkmResult<T>,
    ): LoadState<T> {
        // getLogger() must return a PaymentRemoteDataSourceImpl, because both logging branches
        // cast to it and would throw otherwise. Any other result, such as Success, becomes a plain
        // error state and nothing is logged.
        return when (result) {
            is BkmResult.Error -> {
                val log = BkmLogs.Error(method, request, result)
                val loadState = (getLogger() as PaymentRemoteDataSourceImpl).bkmErrorLog(service, log)
                LoadState.Error(Exception(), loadState.dialog)
            }
            is BkmResult.Loading -> {
                (getLogger() as PaymentRemoteDataSourceImpl).bkmSuccessLog(service, BkmLogs.Success(method, request, isCancelled = true))
                LoadState.Error(CancellationException(), null)
            }
            else -> LoadState.error("$result is not an error")
        }
    }
}
