package app.orderdetail

import androidx.lifecycle.viewModelScope
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import app.binding.RatingDialogBinding
import app.coroutines.launchDefault
import app.main.DialogDismissClickListener
import app.tracking.Trackable
import tr.com.selrerix.app.bisu.domain.model.Order
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailFragment
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailViewModel
import tr.com.selrerix.app.core.domain.model.Service
import kotlinx.coroutines.launch

/**
 * Routes a tapped order action. Every branch does nothing while orderHolder holds no order.
 */
class OrderActionHandler(
    private val orderHolder: OrderDetailViewData,
    private val fragment: BisuOrderDetailFragment,
) : kotlin.Function1<Order.Action, kotlin.Unit> {
    override operator fun invoke(action: Order.Action): Unit = kotlin.run {
        when (action.id) {
            Order.Action.Id.RATING -> {
                val order = orderHolder.order ?: return@run
                // The rating event is dispatched before the service check, so both the LMD path
                // and the dialog path record it.
                fragment.tracker.dispatch(OrderDetailEvents.ratingEvent)
                // For LMD orders the order number is taken from the nav args, not from order.
                if (order.service == Service.LMD) {
                    fragment.openUrl(
                        OrderDetailActions.ActionBisuOrderDetailFragmentToBisuPostOrderActionsFragment(
                            orderNumber = fragment.navArgsLazy.value.orderNumber,
                        ),
                    )
                } else {
                    // All other services rate in a bottom sheet sized to its content.
                    val dialog = MaterialDialog(fragment.requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT))
                    val dialogBinding = RatingDialogBinding.inflate(fragment.layoutInflater)
                    kotlin.run {
                        val j = DialogDismissClickListener(dialog, 4)
                        dialogBinding.imageButtonClose.setOnClickListener(j)
                    }
                    kotlin.run {
                        val closure = RatingSubmitClickListener(dialogBinding, fragment, order, dialog)
                        dialogBinding.buttonSend.setOnClickListener(closure)
                    }
                    dialog.customView(view = dialogBinding.root, noVerticalPadding = true)
                    // Binding the dialog to the view lifecycle dismisses it when the fragment's
                    // view is destroyed.
                    dialog.lifecycleOwner(fragment.viewLifecycleOwner)
                    dialog.show()
                }
            }
            else -> {
                val order = orderHolder.order ?: return@run
                val model = fragment.viewModel
                // A null action id is ignored, in the same way as a missing order.
                val actionId = action.id ?: return@run
                // Branch numbers follow the view model's mapping of action ids.
                when (BisuOrderDetailViewModel.ActionIdOrdinals.switchMap[actionId.ordinal]) {
                // Any number not listed below falls through to the empty else branch and does
                // nothing.
                1 -> {
                    model.launchDefault { model.orderCancel(order) }
                }
                2 -> {
                    model.tracker.dispatch(OrderDetailEvents.tapCancelEvent)
                    model.launchDefault { model.completeOrder(order) }
                }
                3 -> {
                    model.launchDefault { model.invoice(order) }
                }
                4 -> {
                    model.tracker.dispatch(OrderDetailEvents.tapRepeatEvent)
                    model.launchDefault { model.updateOrder(order) }
                }
                5 -> {
                    model.launchDefault { model.repeatUpdate(order) }
                }
                6 -> {
                    model.launchDefault { model.delayedOrder(order) }
                }
                7 -> {
                    // Repeat analytics record the order number and service before repeatOrder
                    // starts.
                    model.tracker.dispatch(
                        Trackable(
                            OrderRepeatAnalyticsSetter(
                                order.orderNumber,
                                order.service,
                            ),
                        ),
                    )
                    kotlin.run {
                        val scope = model.viewModelScope
                        // This branch launches in viewModelScope directly, while the other
                        // branches use launchDefault.
                        scope.launch {
                            model.repeatOrder(order = order)
                        }
                    }
                }
                8 -> {
                    model.tracker.dispatch(OrderDetailEvents.supportEvent)
                    model.launchDefault { model.cancelReasons(order) }
                }
                else -> { }
            }
            }
        }
    }
}
