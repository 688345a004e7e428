/*
 * Pairs a card through the BKM SDK and returns the paired card as a LoadState. It fetches a BKM
 * token from the remote data source and starts BEXStarter's consumer submission flow with it. The
 * coroutine suspends until BkmResultCallback resumes it with a result. A successful pairing is
 * logged in the background on applicationScope and returns the card; every other result goes to
 * processError from BaseBkmUseCase.
 */
package app.masterpass.usecase

import android.content.Context
import app.bkm.BkmManager
import app.bkm.BkmResultCallback
import app.model.LoadState
import app.network.source.PaymentRemoteDataSourceImpl
import tr.com.selrerix.app.core.domain.model.BkmLogs
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.core.payment.bkm.BkmCard
import tr.com.selrerix.app.core.payment.bkm.BkmMethod
import tr.com.selrerix.app.core.payment.bkm.BkmResult
import com.lantefen.bexandroidsdk.core.BEXStarter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine
import service.api.ServiceCaller

class RegisterBkmUseCase(
  private val repository: PaymentRemoteDataSourceImpl,
  private val bkmManager: BkmManager,
  private val applicationScope: CoroutineScope,
) : BaseBkmUseCase() {

  override fun getLogger(): ServiceCaller {
    return repository
  }

  suspend operator fun invoke(
    activityContext: Context,
    service: Service,
  ): LoadState<BkmCard> {
    // A token fetch error is returned unchanged, so the SDK is only started with a token.
    val tokenResult = repository.getBkmToken(service)
    if (tokenResult is LoadState.Error)
      return tokenResult

    // Any non-Error state is expected to be Success; otherwise the !! throws.
    val token = (tokenResult as? LoadState.Success)?.data!!.token
    val method = BkmMethod.PAIR_CARD
    val request = BkmLogs.Request(token)
    // Suspends until the BKM SDK reports the pairing result
    val result: BkmResult<BkmCard> = suspendCoroutine { cont ->
      BEXStarter.startSDKForSubmitConsumer(
        activityContext,
        bkmManager.environment,
        token,
        BkmResultCallback(cont)
      )
    }
    if (result is BkmResult.Success) {
      // Only the card's first6 and last2 values are sent in the success log.
      applicationScope.launch {
        val card = result.data
        repository.bkmSuccessLog(
          service,
          BkmLogs.Success(
            method,
            request,
            BkmLogs.Response(
              first6 = card.first6,
              last2 = card.last2
            )
          )
        )
      }
      return LoadState.Success(result.data, null)
    }

    // Every non-Success BkmResult is passed to processError with the pairing method and the token
    // request.
    return processError(service, method, request, result)
  }
}
