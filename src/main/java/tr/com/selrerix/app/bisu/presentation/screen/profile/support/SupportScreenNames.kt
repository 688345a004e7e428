package tr.com.selrerix.app.bisu.presentation.screen.profile.support

import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import app.binding.BannerPagerBinding
import app.tracking.TrackerHub
import me.relex.circleindicator.CircleIndicator2
import presentation.base.BaseFragment
import support.BisuSupportViewData
import support.SupportOrderViewData
import tr.com.selrerix.app.bisu.domain.model.SupportOrder

/*
 * The names the support screen uses for members declared under other names: its binding's page
 * indicator and bound view data, the orders' loading state, an order action's type, its tracker
 * and its observers.
 */

val BannerPagerBinding.circleIndicator: CircleIndicator2 get() = pageIndicator

/** The bound view data (the help centre's orders, channels and profile). */
var BannerPagerBinding.viewModel: BisuSupportViewData?
    get() = mViewModel
    set(value) = setBannerState(value)

/** Whether the active orders slider shows. */
var BannerPagerBinding.sliderVisibility: Boolean
    get() = bannerList.isVisible
    set(value) {
        bannerList.isVisible = value
    }

/** The active orders of the help centre: loading until the first list arrives. */
class SupportOrdersState(val isLoading: Boolean, val result: List<SupportOrderViewData>?)

val BisuSupportViewData.supportOrder: SupportOrdersState
    get() = SupportOrdersState(supportOrders == null, supportOrders)

val SupportOrder.SupportOrderAction.type: SupportOrder.Type? get() = id

/** The screen's events go to the view model's tracker. */
val BisuSupportFragment.analytics: TrackerHub get() = viewModel.tracker

fun BaseFragment<*>.doBack() {
    findNavController().navigateUp()
}
