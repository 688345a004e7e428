/*
 * Runs a Masterpass purchase end to end and turns the outcome into a LoadState for the caller. It
 * fetches a Masterpass token from the remote data source, then runs PurchaseCoroutine under
 * CommonUtils.withTimeout60s with that token, the card address, the amount and the order number.
 * Success and VerifyUser results are logged on applicationScope in the background, so the caller
 * gets its result without waiting for the log call. Any other result goes to processError from
 * BaseMasterpassUseCase.
 */
package app.masterpass.usecase

import app.masterpass.MasterpassManager
import app.masterpass.PurchaseCoroutine
import tr.com.selrerix.app.core.payment.masterpass.MasterpassVerifyType
import app.model.LoadState
import app.model.PurchaseWithMasterpassResult
import app.network.source.PaymentRemoteDataSourceImpl
import app.util.CommonUtils
import tr.com.selrerix.app.core.domain.model.MasterpassLogs
import tr.com.selrerix.app.core.domain.model.MasterpassToken
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.core.payment.masterpass.MasterpassMethod
import tr.com.selrerix.app.core.payment.masterpass.MasterpassResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import service.api.ServiceCaller

internal class PurchaseWithMasterpassUseCase(
  private val repository: PaymentRemoteDataSourceImpl,
  private val masterpassManager: MasterpassManager,
  private val applicationScope: CoroutineScope,
) : BaseMasterpassUseCase() {

  override fun getLogger(): ServiceCaller {
    return repository
  }

  suspend operator fun invoke(
    service: Service,
    purchaseCardAddress: String,
    purchaseAmount: Int,
    pairCard: Boolean = false,
  ): LoadState<PurchaseWithMasterpassResult> {
    // A token fetch error is returned unchanged, so the purchase is never started without a token.
    val tokenResult = repository.getMasterpassToken(service, pairCard)
    if (tokenResult is LoadState.Error)
      return tokenResult

    // Any state other than Error is expected to be Success here; any other state makes the !!
    // throw.
    val masterpassToken = (tokenResult as? LoadState.Success<MasterpassToken>)?.data!!
    val token = masterpassToken.token
    val configurationId = masterpassToken.configurationId
    val orderNo = masterpassToken.orderNo
    // The timestamp is taken once, so the log request and the purchase call carry the same
    // transaction date.
    val transactionDate = currentTimestamp()
    val method = MasterpassMethod.PURCHASE
    // This one request object is shared by the success logs, the backend purchase initialisation
    // and processError.
    val request = MasterpassLogs.Request(
      token, transactionDate, purchaseCardAddress, purchaseAmount, orderNo
    )

    when (val result = CommonUtils.withTimeout60s {
      PurchaseCoroutine(
        masterpassManager, token, purchaseCardAddress, purchaseAmount, orderNo, transactionDate
      )()
    }) {
      is MasterpassResult.Success -> {
        // Launched on applicationScope rather than awaited, so the success is returned at once and
        // the log call runs separately.
        applicationScope.launch {
          repository.masterpassSuccessLog(
            service,
            MasterpassLogs.Success(
              method,
              request,
              MasterpassLogs.Response(
                refNo = result.refNo,
                token = result.data.token
              )
            )
          )
        }
        // On plain success the fourth argument is pairCard; the VerifyUser branch passes
        // threeDSecure in that position instead.
        return LoadState.Success(
          PurchaseWithMasterpassResult(result, configurationId, orderNo, pairCard), null
        )
      }

      is MasterpassResult.VerifyUser -> {
        // Only VERIFY_USER_2 is treated as 3-D Secure; every other verify type skips the backend
        // initialisation.
        val threeDSecure: Boolean = (result.verifyType == MasterpassVerifyType.VERIFY_USER_2)

        // This verify type needs the purchase to be initialised on the backend first
        if (threeDSecure) {
          val response = repository.initMasterpassPurchase(service, request)
          // If initialisation fails, its error is returned and no success log is written for the
          // verify step.
          if (response is LoadState.Error)
            return response
        }

        applicationScope.launch {
          repository.masterpassSuccessLog(
            service,
            MasterpassLogs.Success(
              method,
              request,
              MasterpassLogs.Response(
                refNo = result.refNo,
                verifyType = result.verifyType
              )
            )
          )
        }
        return LoadState.Success(
          PurchaseWithMasterpassResult(result, configurationId, orderNo, threeDSecure), null
        )
      }

      else -> {
        // Every remaining result is handed to processError with the same method and request used
        // in the logs.
        return processError(service, method, request, result)
      }
    }
  }
}
