/*
 * A screen model for post-order actions that keeps all screen state in one MutableStateFlow of
 * PostOrderActionsViewData, which is exposed as LiveData and as a read-only StateFlow. On creation
 * it reads the order number from the saved navigation arguments, stores it on the instance and in
 * the companion object, and starts a fetch continuation that receives this instance. It also
 * follows the shared tip state for the model's whole lifetime. Complaint selection changes the
 * state in place with an atomic update.
 */
package tr.com.selrerix.app.bisu.presentation.screen.post_order_actions

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.domain.model.ComplaintReason
import subcity.SubcityDataSource
import presentation.base.launchDefault
import usecase.invoke
import app.postorder.actions.fromSavedStateHandle
import app.postorder.actions.CalculateTipReference
import app.postorder.actions.FetchPostOrderActionsContinuation
import app.postorder.actions.PostOrderActionsFragmentArgs
import app.postorder.actions.PostOrderActionsViewData
import repeatorder.CartRepository
import repeatorder.OrderRepository
import app.ui.base2.BaseScreen
import tr.com.selrerix.app.bisu.presentation.screen.cart.tip.BisuTipsViewModel
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.library.android.helper.SingleLiveEvent
import usecase.LocalizationHelper

class BisuPostOrderActionsViewModel(
    val orderRepository: OrderRepository,
    val cartRepository: CartRepository,
    localized: LocalizationHelper,
    private val subcityDataSource: SubcityDataSource,
    savedStateHandle: SavedStateHandle
) : BaseScreen() {

    /**
     * The starting state has no order data, an empty list, the localization function and a count
     * of zero.
     */
    @JvmField
    val stateFlow: MutableStateFlow<PostOrderActionsViewData> = MutableStateFlow(
        PostOrderActionsViewData(
            null,
            emptyList(),
            localized::invoke,
            null,
            null,
            null,
            null,
            0
        )
    )
    val uiStateLiveData = stateFlow.asLiveData()
    /**
     * This is a read-only view of the same state flow, not a separate stream of messages.
     */
    val messageFlow = stateFlow.asStateFlow()

    val tipsLiveData = SingleLiveEvent()
    val orderLiveData = SingleLiveEvent()
    val liveData = orderLiveData // Same event as orderLiveData

    val orderId: String
    val serviceType: Service

    init {
        val arguments = PostOrderActionsFragmentArgs.fromSavedStateHandle(savedStateHandle)
        orderId = arguments.orderNumber
        // This writes the companion field, so every instance shares it and the most recently
        // created model's order number wins.
        orderNumber = arguments.orderNumber
        serviceType = Service.LMD
        launchDefault(FetchPostOrderActionsContinuation(this, null))

        // Collection runs in viewModelScope, so it stops when the model is cleared.
        BisuTipsViewModel.defaultState.onEach(CalculateTipReference(this)::invoke).launchIn(viewModelScope)

    }


    /**
     * Toggles the selected complaint reason: selecting the current one clears it (with A selected,
     * tapping A stores null and tapping B stores B).
     */
    /** The getter the rating listener's Java reads (stateFlow is a Java field for the shared click listeners). */
    fun getStateFlow(): MutableStateFlow<PostOrderActionsViewData> = stateFlow

    fun selectComplaintReason(complaintReason: ComplaintReason) {
        // update reruns the lambda if another write happens first, so the comparison always uses
        // the latest selection.
        stateFlow.update { it.copy(selectedComplaintReason = if (complaintReason != it.selectedComplaintReason) complaintReason else null) }
    }

    companion object {

        /**
         * These values outlive any single model and are not reset when it is cleared.
         */
        var orderNumber: String = ""
        var totalAmount: Double = 0.0

        // Simple state holders
        var savedMessage: String = ""
    }

}
