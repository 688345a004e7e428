/*
 * Shows the user's previous orders in a swipe-to-refresh list. When the view is created it starts
 * an order fetch, attaches a lazily built row adapter and hands the view model's UI state to
 * OrdersViewDataConsumer. Tapping a row records an analytics event and opens the order detail; the
 * empty-state button asks the view model to route by service. The scroll observer is registered on
 * the adapter per view and removed in onDestroyView, because the adapter lives as long as the
 * fragment instance.
 */
package tr.com.selrerix.app.bisu.presentation.screen.profile.orders

import app.tracking.Trackable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import ixlato.mobi.waterboyandroid.R
import app.binding.InfoRowBinding
import app.binding.SwipeRefreshBinding
import kotlinx.coroutines.launch
import app.selrerix.orders.OrdersFragmentBase
import app.selrerix.orders.BisuOrdersAnalytics
import app.selrerix.orders.BisuOrdersDiffCallback
import app.selrerix.orders.BisuPreviousOrderViewData
import app.selrerix.orders.OrdersNavigation
import app.selrerix.orders.OrdersViewDataConsumer
import app.selrerix.orders.ScrollToTopOnInsertObserver
import app.selrerix.orders.SetOrderTapEventBlock
import app.selrerix.orders.fetchOrders
import app.selrerix.orders.onCheckService
import presentation.base.launchDefault
import tr.com.selrerix.app.library.android.helper.BindingAdapter

class BisuOrdersFragment :
    OrdersFragmentBase<SwipeRefreshBinding>(R.layout.fragment_bisu_orders) {

    private val ordersViewModel: BisuOrdersViewModel by viewModels()

    private var scrollObserver: ScrollToTopOnInsertObserver? = null

    override val viewModel: BisuOrdersViewModel get() = ordersViewModel

    /**
     * Lazy, so one adapter is kept per fragment instance and reused when the view is recreated;
     * each access goes through value.
     */
    internal val ordersAdapter = lazy {
        BindingAdapter<BisuPreviousOrderViewData, InfoRowBinding>(
            R.layout.item_bisu_previous_order,
            BisuOrdersDiffCallback()
        ) {
            setClickListener {
                tracker.dispatch(Trackable.build(SetOrderTapEventBlock(it.order.orderNumber, it.order.service)))
                openUrl(OrdersNavigation.ActionBisuOrdersFragmentToBisuOrderDetailFragment(
                    service = it.order.service!!.toApiName(),
                    orderNumber = it.order.orderNumber
                ))
            }
            // executePendingBindings applies the new row data at once instead of on the next
            // frame, so a recycled row does not briefly show the previous order.
            onBind = { viewData ->
                binding.setInfoState(viewData)
                binding.executePendingBindings()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        tracker.dispatch(BisuOrdersAnalytics.ordersEvent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so coming back from the back stack reloads the list.
        ordersViewModel.launchDefault { ordersViewModel.fetchOrders() }
        val binding = getBinding2()
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }

        binding.recyclerView.apply {
            adapter = ordersAdapter.value
            // The reference is kept so onDestroyView can unregister it; otherwise the adapter
            // would keep notifying an observer of the destroyed RecyclerView.
            scrollObserver = ScrollToTopOnInsertObserver(this).also { ordersAdapter.value.registerAdapterDataObserver(it) }
        }

        // The browse button of the empty state: tracked, then routed by the cart address's
        // services in the view model's scope.
        binding.actionButton.setOnClickListener {
            tracker.dispatch(BisuOrdersAnalytics.tapBrowseEvent)
            ordersViewModel.viewModelScope.launch { ordersViewModel.onCheckService() }
        }
        // Pull-to-refresh repeats the same fetch as the first load.
        binding.refreshLayout.setOnRefreshListener { ordersViewModel.launchDefault { ordersViewModel.fetchOrders() } }
        ordersViewModel.uiStateFlow.observeLiveData(OrdersViewDataConsumer(this, ordersViewModel))
    }

    override fun onDestroyView() {
        scrollObserver?.let { ordersAdapter.value.unregisterAdapterDataObserver(it) }
        scrollObserver = null
        super.onDestroyView()
    }
}
