package tr.com.selrerix.app.bisu.presentation.screen.repeat.order

import app.order.state.RepeatOrderFragmentDirections
import app.binding.OrderDetailBinding2
import tr.com.selrerix.app.bisu.domain.model.Order

// The repeat-order screen's calls in the forms it makes them.

fun RepeatOrderListSetup(fragment: BisuRepeatOrderFragment) = fragment.RepeatOrderListSetup()

fun RepeatOrderListSetupAlt(fragment: BisuRepeatOrderFragment) = fragment.RepeatOrderListSetupAlt()

fun RepeatOrderFragmentDirections.Companion.actionToRepeatOrderDetailDialog(encodedOrder: String) =
    RepeatOrderFragmentDirections.ActionRepeatOrderFragmentToBisuRepeatOrderDetailDialog(encodedOrder)

/** A tap on a past order opens its detail, where it is repeated. */
fun BisuRepeatOrderFragment.onRepeatOrderClick(order: Order) = BisuRepeatOrderFragment.dispatchOrder(this, order)

val OrderDetailBinding2.textViewAddressName get() = addressText

val OrderDetailBinding2.textViewVendorName get() = vendorText

val OrderDetailBinding2.textViewOrderDate get() = dateText

typealias BisuRepeatOrderProductViewData = app.order.state.BisuRepeatOrderProductViewData
