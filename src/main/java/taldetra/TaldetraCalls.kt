package taldetra

import app.masterpass.usecase.ValidateTransaction3dUseCase
import datasource.CartLocalDataSourceImpl
import event.LoadingObserver
import kotlinx.coroutines.CoroutineScope
import pelriren.masterpass.attributes.MasterPassWebView
import tr.com.selrerix.app.bisu.presentation.screen.payment.masterpass.m3d.BisuTaldetraViewModel
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.library.android.helper.SingleLiveEvent

// The names the Masterpass 3-D screen's steps call, on what the app declares under other names.

/** The cart of the local cart store (its service picks the backend's service). */
internal suspend fun CartLocalDataSourceImpl.o() = fetchCart()

internal suspend fun ValidateTransaction3dUseCase.execute(service: Service, webView: MasterPassWebView, referenceNo: String) =
    validateTransaction(service, webView, referenceNo)

internal fun <T> LoadingObserver<T>.emit(value: T) = post(value)

internal fun SingleLiveEvent.emit() = call()

/** The coroutine block that checks whether the order [orderNo] was paid (the close dialog's positive button). */
@Suppress("FunctionName")
fun CheckPurchaseSuspendLambda(viewModel: BisuTaldetraViewModel, orderNo: String): suspend CoroutineScope.() -> Unit =
    { viewModel.checkPurchase(orderNo) }

/** The coroutine block that runs the 3-D Secure validation of [referenceNo] in [webView]. */
@Suppress("FunctionName")
fun ValidateTransaction3dSuspendLambda(viewModel: BisuTaldetraViewModel, webView: MasterPassWebView, referenceNo: String): suspend CoroutineScope.() -> Unit =
    { viewModel.validateTransaction3d(webView, referenceNo) }
