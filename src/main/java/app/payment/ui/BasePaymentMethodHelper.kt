package app.payment.ui

import app.cart.repository.CartRepository
import app.errors.AuthException
import app.model.LoadState
import app.payment.DeletePaymentMethodHandler
import app.payment.GetPaymentMethodFlowHandler
import app.payment.UpdatePaymentMethodHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope as HelperCoroutineScope
import presentation.base.BisuCoroutineScopeHandler
import tr.com.selrerix.app.bisu.domain.model.Cart
import tr.com.selrerix.app.bisu.domain.model.PaymentMethodSource
import tr.com.selrerix.app.core.domain.model.PaymentMethod
import tr.com.selrerix.app.core.domain.model.Service

/**
 * Base for payment-method screens. It tracks the latest cart and the payment method source,
 * observes the selected payment method, and turns handler results into PaymentUiEvents on
 * sharedEvents.
 */
abstract class BasePaymentMethodHelper(
    private val checkoutStore: CartRepository,
    private val getPaymentMethodFlowUseCase: GetPaymentMethodFlowHandler,
    internal val dispatchers: CoroutineDispatcher
) {
    internal var cart: Cart? = null
    internal var paymentMethodSource: PaymentMethodSource = PaymentMethodSource.CART
    private var observeJob: Job? = null

    internal val uiEvents by lazy { BisuCoroutineScopeHandler() }
    val scope by lazy { CoroutineScope(Job() + dispatchers) }

    /** The dispatcher the helper's work runs on, as the shared click listeners read it. */
    fun getContext(): kotlin.coroutines.CoroutineContext = dispatchers
    protected val eventFlow = MutableSharedFlow<PaymentUiEvent>()
    val sharedEvents: SharedFlow<PaymentUiEvent> = eventFlow

    /**
     * For the CART source this falls back to Service.LEGACY while no cart has arrived. The LMD
     * source always maps to Service.LMD, whatever the cart holds.
     */
    @get:JvmName("currentService")
    protected val service
        get() = when (paymentMethodSource) {
            PaymentMethodSource.CART -> cart?.service ?: Service.LEGACY
            PaymentMethodSource.TIP_LOCAL -> Service.LMD
        }

    protected abstract val paymentMethodSettings: DeletePaymentMethodHandler
    protected abstract val canUpdatePaymentMethod: Boolean
    protected abstract val updatePaymentMethodUseCase: UpdatePaymentMethodHandler

    fun collectUiEvents() = uiEvents.launch(scope) {
        paymentMethodSettings.delete(paymentMethodSource).also { result ->
            if (result is LoadState.Success) onNewEvent(PaymentUiEvent.ResetEvent)
        }
    }

    protected abstract fun onPaymentMethodObserved(paymentMethod: PaymentMethod?)

    fun start() {
        // Keeps the latest cart so that service and the campaign lookup in updatePaymentMethod
        // read current data. This runs until scope is cancelled.
        checkoutStore.cartEvents.onEach { cart = it }.launchIn(scope)
        observePaymentMethod()
    }

    protected fun observePaymentMethod() {
        observeJob = getPaymentMethodFlowUseCase.getPaymentMethodFlow(paymentMethodSource)
            .onEach { onPaymentMethodObserved(it) }
            .launchIn(scope)
    }

    fun setPaymentMethodSource(paymentMethodSource: PaymentMethodSource) {
        this.paymentMethodSource = paymentMethodSource
        // Cancel the previous observation first, so only the new source's flow feeds
        // onPaymentMethodObserved.
        observeJob?.cancel()
        observePaymentMethod()
    }

    fun updatePaymentMethod(newPaymentMethod: PaymentMethod) {
        // Subclasses that disallow updates turn this into a no-op.
        if (!canUpdatePaymentMethod) return
        uiEvents.launch(
            coroutineScope = scope,
            exceptionHandler = {
                when (it) {
                    is AuthException -> {
                        val campaign = cart?.campaign
                        if (campaign != null) onNewEvent(
                            PaymentUiEvent.PaymentMethodNotCompatibleWithCampaignUIEvent(
                                campaign, newPaymentMethod
                            )
                        )
                        // Returning true reports the AuthException as handled when a campaign is
                        // known; otherwise, and for any other error, this returns false.
                        campaign != null
                    }
                    else -> false
                }
            }
        ) {
            updatePaymentMethodUseCase.update(
                newPaymentMethod,
                paymentMethodSource
            ).also {
                // Reset only after a success that carries data. Null data or an error state emits
                // nothing here.
                if (it is LoadState.Success && it.data != null) {
                    onNewEvent(PaymentUiEvent.ResetEvent)
                }
            }
        }
    }

    /**
     * MutableSharedFlow() has no replay or buffer, so emit suspends until collectors take the
     * event and drops it when none exist. Launching keeps callers from suspending.
     */
    fun onNewEvent(event: PaymentUiEvent) = scope.launch {
        eventFlow.emit(event)
    }

    /** The events of this helper, as the payment methods screen merges them. */
    val events: SharedFlow<PaymentUiEvent>
        get() = sharedEvents

    fun getService(): Service = service

    /** Selects [paymentMethod] (updatePaymentMethod, under the name the screen's rows call). */
    fun selectPaymentMethod(paymentMethod: PaymentMethod) = updatePaymentMethod(paymentMethod)

    /** Hands [event] to the screen (onNewEvent, under the name the screen's actions call). */
    fun sendEvent(event: PaymentUiEvent) = onNewEvent(event)

    /** What runs this helper's calls and reports their errors and dialogs. */
    val errorHandler: BisuCoroutineScopeHandler get() = uiEvents

    fun scope(): CoroutineScope = scope

    fun dispatcher(): CoroutineDispatcher = dispatchers

    /** What deletes this helper's method from the cart (paymentMethodSettings, as DeletePaymentMethodCoroutine reads it). */
    @JvmName("deletePaymentMethodHandler")
    fun getPaymentMethodSettings(): DeletePaymentMethodHandler = paymentMethodSettings

    /** Starts observing the cart and the selected payment method (start under the names the helpers call). */
    fun initialize() = start()

    fun observeSelectedPaymentMethod() = start()

    /** Runs [block] in this helper's scope; [exceptionHandler] returns true for errors it has handled. */
    fun execute(
        exceptionHandler: suspend (Exception) -> Boolean = { false },
        block: suspend HelperCoroutineScope.() -> LoadState<Any?>
    ): Job = uiEvents.launch(coroutineScope = scope, exceptionHandler = exceptionHandler, block = block)
}
