package tr.com.selrerix.app.bisu.presentation.screen.cart.checkout

import androidx.compose.ui.platform.b1_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base2.BaseScreen
import cartdata.CartDataSource
import cartpayment.GetCartPaymentMethodFlowUseCase
import analytics2.CheckCartStatusCoroutine
import analytics2.CheckoutViewData
import analytics2.CreateOrderCoroutine
import analytics2.GetInvoiceInfoFunction
import analytics2.HandleCreateOrderExceptionReference
import analytics2.PaymentOutcome
import coroutine.launchDefault
import app.domain.cart.CheckCartUseCase
import app.domain.cart.DeleteCartInvoiceInfoUseCase
import app.domain.cart.UpdateCartInvoiceInfoUseCase
import app.domain.cart.ValidateLocalCartUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import livedata.EventLiveData
import app.masterpass.usecase.PurchaseWithMasterpassUseCase
import app.payment.dranovo.CheckDranovoPurchaseUseCase
import app.payment.dranovo.RollbackDranovoTransactionUseCase
import app.payment.masterpass.MasterpassVerifyUserResult
import repository.CheckoutRepository
import store.StateStore
import app.tracking.TrackerHub
import tr.com.selrerix.app.bisu.domain.model.Cart
import tr.com.selrerix.app.bisu.domain.model.MasterpassPurchase
import tr.com.selrerix.app.core.domain.model.Dialog
import tr.com.selrerix.app.core.domain.model.DranovoPurchase
import tr.com.selrerix.app.core.domain.model.GalratorPurchase
import tr.com.selrerix.app.core.domain.model.PaymentMethod
import tr.com.selrerix.app.core.payment.masterpass.MasterpassResult
import tr.com.selrerix.app.library.android.helper.Event
import tr.com.selrerix.app.library.android.helper.SingleLiveEvent
import usecase.LocalizationHelper

/**
 * Checkout screen state. The cart flow and the payment method flow both write into the single
 * cartState.
 */
class BisuCheckoutViewModel constructor(
    cartDataSource: CartDataSource,
    private val uiContext: b1_2,
    private val getLocalizedTextUseCase: LocalizationHelper,
    private val checkoutRepository: CheckoutRepository,
    private val purchaseWithMasterpassUseCase: PurchaseWithMasterpassUseCase,
    getCartPaymentMethodFlowUseCase: GetCartPaymentMethodFlowUseCase,
    private val cartRepository: CheckCartUseCase,
    private val savedStateStore: StateStore,
    private val paymentRepository: UpdateCartInvoiceInfoUseCase,
    private val pricingUseCase: DeleteCartInvoiceInfoUseCase,
    private val sessionStore: CartDataSource,
    private val analyticsUseCase: CheckDranovoPurchaseUseCase,
    private val masterpassUseCase: RollbackDranovoTransactionUseCase,
    private val verifyUserUseCase: ValidateLocalCartUseCase,
    private val tracker: TrackerHub
) : BaseScreen() {
    /**
     * Single source of screen state. Writers use update and getAndUpdate, so the cart, invoice and
     * payment method fields don't overwrite each other.
     */
    private val cartState: MutableStateFlow<CheckoutViewData>
    val cartStateLiveData: LiveData<CheckoutViewData>
    private val eventChannel : SingleLiveEvent
    private val verifyUserChannel : EventLiveData<MasterpassResult.VerifyUser>
    /**
     * Must be assigned before submitMasterpassPurchase runs. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userVerifyState : PaymentOutcome
    private val verifyUserResultChannel : EventLiveData<Pair<MasterpassResult.VerifyUser, String?>>
    private val purchaseChannel : SingleLiveEvent
    private val paymentChannel : SingleLiveEvent
    private val errorChannel : SingleLiveEvent
    private val dialogChannel : EventLiveData<Event<Dialog>>

    fun submitMasterpassPurchase(result: MasterpassVerifyUserResult) {
        loading.value = true
        val verifyUser = userVerifyState.result
        // Takes refNo, verifyType and method from the stored verification, and the token from the
        // new result.
        val purchase = MasterpassPurchase(
            refNo = verifyUser.refNo,
            verifyType = verifyUser.verifyType,
            token = result.token,
            otpResponse = verifyUser.method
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
        purchase: MasterpassPurchase? = null,
        dranovoPurchase: DranovoPurchase? = null,
        galratorPurchase: GalratorPurchase? = null
    ) {
        launch(
            HandleCreateOrderExceptionReference(this),
            CreateOrderCoroutine(this, paymentMethod, purchase, dranovoPurchase, galratorPurchase, null)
        )
    }

    /**
     * cartState must be set before the flows below start collecting, because their handlers update
     * it.
     */
    init {
        cartState = MutableStateFlow(
            CheckoutViewData(null, null, null, false, null, null, null, getLocalizedTextUseCase::invoke)
        )
        cartStateLiveData = cartState.asLiveData()
        eventChannel = SingleLiveEvent()
        verifyUserChannel = EventLiveData()
        verifyUserResultChannel = EventLiveData()
        purchaseChannel = SingleLiveEvent()
        paymentChannel = SingleLiveEvent()
        errorChannel = SingleLiveEvent()
        dialogChannel = EventLiveData()
        val repeatOrderFlow = cartDataSource.observeCart()
        repeatOrderFlow.onEach(::handleCartData).launchIn(viewModelScope)
        // distinctUntilChanged skips repeated equal payment methods, so an unchanged method
        // doesn't rewrite the state.
        val paymentMethodFlow = getCartPaymentMethodFlowUseCase().distinctUntilChanged()
        paymentMethodFlow.onEach(::handlePaymentMethodData).launchIn(viewModelScope)
        launchDefault(this, CheckCartStatusCoroutine(this, null))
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
                launchDefault(this, GetInvoiceInfoFunction(invoiceInfoId, null, this))
            }
        }
    }

    private suspend fun handlePaymentMethodData(paymentMethod: PaymentMethod?) {
        cartState.update { it.copy(paymentMethod = paymentMethod) }
    }
}
