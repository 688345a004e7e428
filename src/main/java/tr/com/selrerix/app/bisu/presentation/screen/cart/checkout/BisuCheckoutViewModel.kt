package tr.com.selrerix.app.bisu.presentation.screen.cart.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.ui.base2.BaseScreen
import bisu.network.source.OrdersDataSource
import cartpayment.GetCartPaymentMethodFlowUseCase
import analytics2.AnalyticsConfigLambda
import analytics2.CheckoutViewData
import analytics2.GetInvoiceInfoFunction
import analytics2.HandleCreateOrderExceptionReference
import analytics2.PaymentOutcome
import analytics2.checkCartStatus
import analytics2.createOrder
import app.domain.cart.CheckCartUseCase
import app.domain.cart.DeleteCartInvoiceInfoUseCase
import app.domain.cart.UpdateCartInvoiceInfoUseCase
import app.domain.cart.ValidateLocalCartUseCase
import app.network.source.CoreInvoiceInfoRemoteDataSourceImpl
import app.tracking.Trackable
import datasource.CartLocalDataSourceImpl
import event.LoadingObserver
import ixlato.mobi.waterboyandroid.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import app.masterpass.usecase.PurchaseWithMasterpassUseCase
import app.payment.dranovo.CheckDranovoPurchaseUseCase
import app.payment.dranovo.RollbackDranovoTransactionUseCase
import app.payment.masterpass.MasterpassVerifyUserResult
import presentation.base.launchDefault
import repeatorder.CreateOrderUseCase
import app.tracking.TrackerHub
import tr.com.selrerix.app.bisu.domain.model.Cart
import tr.com.selrerix.app.bisu.domain.model.MasterpassPurchase
import tr.com.selrerix.app.core.domain.model.Dialog
import tr.com.selrerix.app.core.domain.model.DranovoPurchase
import tr.com.selrerix.app.core.domain.model.GalratorPurchase
import tr.com.selrerix.app.core.domain.model.PaymentMethod
import tr.com.selrerix.app.core.payment.masterpass.MasterpassResult
import tr.com.selrerix.app.library.android.helper.SingleLiveEvent
import usecase.LocalizationHelper

/**
 * Checkout screen state. The cart flow and the payment method flow both write into the single
 * cartState.
 */
class BisuCheckoutViewModel internal constructor(
    val cartLocalDataSource: CartLocalDataSourceImpl,
    val localizedTextUseCase: LocalizationHelper,
    val checkoutRepository: CreateOrderUseCase,
    internal val purchaseWithMasterpassUseCase: PurchaseWithMasterpassUseCase,
    getCartPaymentMethodFlowUseCase: GetCartPaymentMethodFlowUseCase,
    val cartRepository: CheckCartUseCase,
    val invoiceInfoRepository: CoreInvoiceInfoRemoteDataSourceImpl,
    val paymentRepository: UpdateCartInvoiceInfoUseCase,
    val pricingUseCase: DeleteCartInvoiceInfoUseCase,
    val ordersDataSource: OrdersDataSource,
    val analyticsUseCase: CheckDranovoPurchaseUseCase,
    val masterpassUseCase: RollbackDranovoTransactionUseCase,
    val verifyUserUseCase: ValidateLocalCartUseCase,
    private val tracker: TrackerHub
) : BaseScreen() {
    /**
     * Single source of screen state. Writers use update and getAndUpdate, so the cart, invoice and
     * payment method fields don't overwrite each other.
     */
    val cartState: MutableStateFlow<CheckoutViewData>
    val state: LiveData<CheckoutViewData>

    /**
     * Where the screen goes next: the order result once the order (and its tip) is done, or the
     * invoice info selection.
     */
    val navigateEvent: LoadingObserver<NavDirections>
    /** A Masterpass purchase that asks for an OTP. */
    val showRegisterDialog: LoadingObserver<MasterpassResult.VerifyUser>
    /** A Masterpass purchase that asks for 3-D Secure, with the order number. */
    val showVerifyOrderDialogEvent: LoadingObserver<Pair<MasterpassResult.VerifyUser, String>>
    /** The order was placed but its tip could not be paid. */
    val showTipFailedBannerEvent: SingleLiveEvent
    /** The Dranovo wallet changed (order placed or rolled back): it is read again. */
    val dranovoFailed: SingleLiveEvent
    /** Galrator asks for the code it sent; the dialog of the response, if any, goes with it. */
    val startGalratorOtpDialog: LoadingObserver<Dialog?>
    /** The cart changed on the server since it was shown. */
    val showCartUpdatedDialog: SingleLiveEvent

    /**
     * Must be assigned before submitMasterpassPurchase runs. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userVerifyState : PaymentOutcome

    internal fun submitMasterpassPurchase(result: MasterpassVerifyUserResult) {
        loadingState.value = true
        val verifyUser = userVerifyState.result
        // Takes the configuration, order number and 3-D flag from the stored purchase, and the
        // token from the new result.
        val purchase = MasterpassPurchase(
            configurationId = verifyUser.configurationId,
            orderNo = verifyUser.orderNo,
            token = result.token,
            is3dSecure = verifyUser.is3dSecure
        )
        // Copied to a local so the type check can smart-cast a mutable property.
        val state = userVerifyState
        // Only a state that carries a payment method starts a purchase.
        if (state is PaymentOutcome.PaymentOutcomeWithMethod) {
            startPurchase(state.paymentMethod, purchase)
        }
    }

    fun startPurchase(
        paymentMethod: PaymentMethod,
        masterpassPurchase: MasterpassPurchase? = null,
        dranovoPurchase: DranovoPurchase? = null,
        galratorPurchase: GalratorPurchase? = null
    ) {
        launch(HandleCreateOrderExceptionReference(this)) {
            createOrder(this@BisuCheckoutViewModel, paymentMethod, masterpassPurchase, dranovoPurchase, galratorPurchase)
        }
    }

    fun trackPageView() {
        tracker.dispatch(Trackable.build(AnalyticsConfigLambda(cartState.value.cart?.id)))
    }

    /**
     * The "remember my tip" box: the choice overrides the cart's own setting.
     */
    fun orderMarketingAccepted(isChecked: Boolean) {
        cartState.update { it.copy(rememberTip = isChecked) }
    }

    fun onDepositInfoClick() {
        showDialog(
            Dialog.Banner(
                localizedTextUseCase.getString("bisu:checkout:label:depositInfoTitle"),
                localizedTextUseCase.getString("bisu:checkout:label:depositInfoDescription"),
                Dialog.Style.INFO
            )
        )
    }

    fun onInvoiceInfoClick() {
        navigateEvent.post(ActionOnlyNavDirections(R.id.action_bisuCheckoutFragment_to_BisuCartInvoiceInfoSelectionDialogFragment))
    }

    /**
     * cartState must be set before the flows below start collecting, because their handlers update
     * it.
     */
    init {
        cartState = MutableStateFlow(
            CheckoutViewData(null, null, null, false, null, null, null, localizedTextUseCase::getString)
        )
        state = cartState.asLiveData()
        navigateEvent = LoadingObserver()
        showRegisterDialog = LoadingObserver()
        showVerifyOrderDialogEvent = LoadingObserver()
        showTipFailedBannerEvent = SingleLiveEvent()
        dranovoFailed = SingleLiveEvent()
        startGalratorOtpDialog = LoadingObserver()
        showCartUpdatedDialog = SingleLiveEvent()
        val cartFlow = cartLocalDataSource.cartEvents
        cartFlow.onEach(::handleCartData).launchIn(viewModelScope)
        // distinctUntilChanged skips repeated equal payment methods, so an unchanged method
        // doesn't rewrite the state.
        val paymentMethodFlow = getCartPaymentMethodFlowUseCase().distinctUntilChanged()
        paymentMethodFlow.onEach(::handlePaymentMethodData).launchIn(viewModelScope)
        launchDefault { checkCartStatus(this@BisuCheckoutViewModel) }
    }

    /**
     * The order (and its tip, when there is one) is done: the result screen opens.
     */
    fun navigateToOrderResult() {
        navigateEvent.post(ActionOnlyNavDirections(R.id.action_bisuCheckoutFragment_to_bisuOrderResultFragment))
    }

    private suspend fun handleCartData(cart: Cart?) {
        // getAndUpdate returns the state from before this change, so the check below compares the
        // old cart's invoice id with the new one.
        val previous = cartState.getAndUpdate { it.copy(cart = cart) }
        // Invoice info is reloaded only when the cart's invoice info id changes
        if (previous.cart?.invoiceInfoId != cart?.invoiceInfoId) {
            val invoiceInfoId = cart?.invoiceInfoId
            // With no invoice id, any stale invoice info is cleared instead of fetched.
            if (invoiceInfoId == null) {
                cartState.update { it.copy(invoiceInfo = null) }
            } else {
                // The fetch runs asynchronously, so invoiceInfo is filled in later, not by the
                // time this returns.
                launchDefault { GetInvoiceInfoFunction(invoiceInfoId, this@BisuCheckoutViewModel)() }
            }
        }
    }

    private suspend fun handlePaymentMethodData(paymentMethod: PaymentMethod?) {
        cartState.update { it.copy(paymentMethod = paymentMethod) }
    }
}
