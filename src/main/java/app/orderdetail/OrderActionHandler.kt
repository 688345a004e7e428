/*
 * Routes an order action chosen on the order detail screen to the flow that handles it. Rating
 * either navigates to the post-order actions screen for LMD orders or opens a bottom-sheet rating
 * dialog. Every other id is handed to a continuation or coroutine started on the view model. Each
 * path first reads the current order from the shared view data and does nothing while it is still
 * null, and several paths dispatch an analytics event before launching work.
 */
package app.orderdetail

import androidx.lifecycle.viewModelScope
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import app.binding.RatingDialogBinding
import presentation.base.launchDefault
import app.tracking.Trackable
import tr.com.selrerix.app.bisu.domain.model.Order
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailFragment
import tr.com.selrerix.app.core.domain.model.Service
import kotlinx.coroutines.launch

class OrderActionHandler(
    private val orderHolder: BisuOrderDetailViewData,
    private val fragment: BisuOrderDetailFragment,
) : kotlin.Function1<Order.Action, kotlin.Unit> {

    override operator fun invoke(action: Order.Action): Unit = kotlin.run {
        when (action.id) {
            Order.Action.Id.RATING -> {
                // Returning from run here skips both tracking and any UI while the order has not
                // loaded yet.
                val order = orderHolder.order ?: return@run
                fragment.tracker.dispatch(OrderDetailEvents.ratingEvent)
                // LMD orders are rated on a separate screen, which is reached with the order
                // number from the fragment arguments rather than from the loaded order.
                if (order.service == Service.LMD) {
                    fragment.openUrl(
                        OrderDetailActions.ActionBisuOrderDetailFragmentToBisuPostOrderActionsFragment(
                            orderNumber = fragment.args.orderNumber,
                        ),
                    )
                } else {
                    val dialog = MaterialDialog(fragment.requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT))
                    val dialogBinding = RatingDialogBinding.inflate(fragment.layoutInflater)
                    dialogBinding.imageButtonClose.setOnClickListener { dialog.dismiss() }
                    // The send listener receives the binding, fragment, order and dialog, while
                    // the close button only dismisses the sheet.
                    dialogBinding.buttonSend.setOnClickListener(RatingSubmitClickListener(dialogBinding, fragment, order, dialog))
                    dialog.customView(view = dialogBinding.root, noVerticalPadding = true)
                    // Binding the dialog to the view lifecycle owner lets the library dismiss it
                    // when the fragment's view is destroyed, so the dialog cannot outlive that
                    // view.
                    dialog.lifecycleOwner(fragment.viewLifecycleOwner)
                    dialog.show()
                }
            }
            else -> {
                val order = orderHolder.order ?: return@run
                val model = fragment.getViewModel()
                // A null action id stops here, after the order check, so nothing is tracked or
                // launched.
                val actionId = action.id ?: return@run
                when (actionId) {
                    // Any id not listed below falls through to the empty else branch and does
                    // nothing.
                    Order.Action.Id.CANCEL -> {
                        // CANCEL, INVOICE, DELAYED and NEED_ASSISTANCE build a continuation from
                        // the model and order and call invokeSuspend inside launchDefault, while
                        // COMPLETE and DEPOSIT_REFUND call top-level coroutines instead.
                        model.launchDefault { CancelReasonsLoadingContinuation(model, order).invokeSuspend() }
                    }
                    Order.Action.Id.COMPLETE -> {
                        model.tracker.dispatch(OrderDetailEvents.tapCancelEvent)
                        model.launchDefault { completeOrderCoroutine(model, order) }
                    }
                    Order.Action.Id.INVOICE -> {
                        model.launchDefault { InvoiceLoadingContinuation(model, order).invokeSuspend() }
                    }
                    Order.Action.Id.UPDATE_DELIVERY_DATE -> {
                        model.tracker.dispatch(OrderDetailEvents.tapRepeatEvent)
                        // OnUpdateSlotLambda is called as a function object rather than through
                        // invokeSuspend.
                        model.launchDefault { OnUpdateSlotLambda(model, order)() }
                    }
                    Order.Action.Id.DEPOSIT_REFUND -> {
                        model.launchDefault { depositRefundCoroutine(model, order) }
                    }
                    Order.Action.Id.DELAYED -> {
                        model.launchDefault { DelayedOrderContinuation(model, order).invokeSuspend() }
                    }
                    Order.Action.Id.REPEAT -> {
                        // Repeat analytics record the order number and service before the repeat
                        // starts.
                        model.tracker.dispatch(
                            Trackable.build(
                                OrderRepeatAnalyticsSetter(
                                    order.orderNumber,
                                    order.service,
                                ),
                            ),
                        )
                        // Unlike the other branches, repeat launches directly in viewModelScope,
                        // so the work is cancelled when the view model is cleared.
                        model.viewModelScope.launch {
                            RepeatOrderContinuation(model, order).invokeSuspend()
                        }
                    }
                    Order.Action.Id.NEED_ASSISTANCE -> {
                        model.tracker.dispatch(OrderDetailEvents.supportEvent)
                        model.launchDefault { AssistanceReasonsLoadingContinuation(model, order).invokeSuspend() }
                    }
                    else -> { }
                }
            }
        }
    }
}
