package tr.com.selrerix.app.bisu.presentation.screen.post_order_actions.payment

import androidx.lifecycle.viewModelScope
import app.checkout.tip.CheckoutTipViewState
import app.checkout.tip.CreateOrderTipCoroutine
import app.checkout.tip.PendingVerification
import app.checkout.tip.PurchaseErrorCoroutine
import app.masterpass.usecase.PurchaseWithMasterpassUseCase
import app.payment.masterpass.MasterpassVerifyUserResult
import app.ui.base2.BaseScreen
import bisu.network.source.OrdersDataSource
import datasource.PaymentMethodLocalDataSourceImpl
import event.LoadingObserver
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import numbers.NumberParser
import tr.com.selrerix.app.bisu.domain.model.MasterpassPurchase
import tr.com.selrerix.app.bisu.domain.model.Tip
import tr.com.selrerix.app.bisu.presentation.screen.cart.tip.BisuTipsViewModel
import tr.com.selrerix.app.bisu.presentation.screen.post_order_actions.BisuPostOrderActionsViewModel
import tr.com.selrerix.app.core.domain.model.PaymentMethod
import tr.com.selrerix.app.core.payment.masterpass.MasterpassResult
import usecase.LocalizationHelper

/**
 * Paying the tip of a delivered order: the tip chosen on the post-order screen, paid with the
 * payment method chosen for tips (Masterpass, which may ask the user to verify, or BKM).
 */
class BisuCheckoutTipViewModel internal constructor(
    internal val purchaseWithMasterpassUseCase: PurchaseWithMasterpassUseCase,
    val ordersDataSource: OrdersDataSource,
    private val paymentMethodLocalDataSource: PaymentMethodLocalDataSourceImpl,
    private val localizationHelper: LocalizationHelper,
) : BaseScreen() {

    val selectedPaymentMethod: PaymentMethod?
        get() = paymentMethodLocalDataSource.selectionState.value

    val uiState: StateFlow<CheckoutTipViewState> = combine(
        BisuTipsViewModel.defaultState,
        paymentMethodLocalDataSource.selectionState
    ) { tip, paymentMethod -> viewState(tip, paymentMethod) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, viewState(BisuTipsViewModel.defaultState.value, selectedPaymentMethod))

    /**
     * Set when Masterpass asks the user to verify; the purchase resumes from it in onUserVerified.
     */
    lateinit var userVerifyState: PendingVerification

    /** Masterpass asks for an OTP. */
    val verifyUserEvent = LoadingObserver<MasterpassResult.VerifyUser>()

    /** Masterpass asks for 3-D Secure, with the purchase's order number. */
    val verifyUserWithOtpEvent = LoadingObserver<Pair<MasterpassResult.VerifyUser, String>>()

    private fun viewState(tip: Tip?, paymentMethod: PaymentMethod?) = CheckoutTipViewState(
        tipPriceFormatted = NumberParser.format(tip?.let { BisuPostOrderActionsViewModel.totalAmount }),
        amountToBePaidText = localizationHelper.getString("bisu:checkout:label:amountToBePaid"),
        sendTipText = localizationHelper.getString("bisu:checkoutTip:button:sendTip"),
        isPaymentMethodSelected = paymentMethod != null
    )

    /**
     * Errors are consumed (PurchaseErrorCoroutine); a response dialog is shown either way.
     */
    fun createOrderTip(orderNo: String, tip: Tip, method: PaymentMethod, purchase: MasterpassPurchase?) {
        launch(PurchaseErrorCoroutine()) {
            CreateOrderTipCoroutine(this@BisuCheckoutTipViewModel, orderNo, tip, method, purchase).invoke(this)
        }
    }

    /**
     * The user verified the Masterpass purchase (OTP or 3-D): the tip is created with the new
     * token and the stored purchase.
     */
    internal fun onUserVerified(result: MasterpassVerifyUserResult) {
        val state = userVerifyState
        if (state is PendingVerification.PendingPurchaseVerification) {
            createOrderTip(
                BisuPostOrderActionsViewModel.orderNumber,
                BisuTipsViewModel.defaultState.value!!,
                state.paymentMethod,
                MasterpassPurchase(state.result.configurationId, state.result.orderNo, result.token, state.result.is3dSecure)
            )
        }
    }
}
