package app.orderdetail

import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailFragment

// The order detail screen's view model under the getter name its helpers call.
fun BisuOrderDetailFragment.getViewModel() = viewModel
