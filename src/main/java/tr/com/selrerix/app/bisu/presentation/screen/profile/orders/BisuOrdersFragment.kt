package tr.com.selrerix.app.bisu.presentation.screen.profile.orders

import app.tracking.Trackable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import ixlato.mobi.waterboyandroid.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.RowBisuPreviousOrderBinding
import app.binding.SwipeRefreshBinding
import orders.BaseOrdersFragment
import app.selrerix.orders.BisuOrdersAnalytics
import app.selrerix.orders.BisuOrdersDiffCallback
import app.selrerix.orders.BisuPreviousOrderViewData
import app.selrerix.orders.FetchOrdersCoroutine
import app.selrerix.orders.OrdersNavigation
import app.selrerix.orders.OrdersViewDataConsumer
import app.selrerix.orders.ScrollToTopOnInsertObserver
import app.selrerix.orders.SetOrderTapEventBlock
import tr.com.selrerix.app.library.android.helper.BindingAdapter
import ui.asyncRequest

@AndroidEntryPoint
class BisuOrdersFragment :
    BaseOrdersFragment<SwipeRefreshBinding>(R.layout.fragment_bisu_orders) {

    override val viewModel: BisuOrdersViewModel by viewModels()

    /**
     * Built on first use and kept for the fragment's lifetime, so a recreated view reuses the same
     * adapter and its items.
     */
    private val ordersAdapter = lazy {
        BindingAdapter<BisuPreviousOrderViewData, RowBisuPreviousOrderBinding>(
            R.layout.item_bisu_previous_order,
            BisuOrdersDiffCallback()
        ) {
            setOnItemClickListener {
                analytics().dispatch(Trackable.build(SetOrderTapEventBlock(it.order.orderNumber, it.order.service)))
                // Assumes the tapped order has a service; a null one throws here.
                openUrl(OrdersNavigation.ToOrderDetailAction(
                    orderService = it.order.service!!.toApiName(),
                    orderNumber = it.order.orderNumber
                ))
            }
            // executePendingBindings applies the row's bindings within this bind pass instead of
            // on the next frame.
            onBind = { viewData ->
                binding.setInfoState(viewData)
                binding.executePendingBindings()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, not only on first display.
        analytics().dispatch(BisuOrdersAnalytics.ordersEvent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fetch runs on each view creation, and pull-to-refresh repeats the same request.
        viewModel.asyncRequest(FetchOrdersCoroutine(viewModel, null))
        binding.toolbar.setNavigationOnClickListener { navigator.pop() }
        
        binding.recyclerView.apply {
            adapter = ordersAdapter.value
            ordersAdapter.value.registerAdapterDataObserver(ScrollToTopOnInsertObserver(this))
        }

        binding.actionButton.setOnClickListener { }
        binding.refreshLayout.setOnRefreshListener { viewModel.asyncRequest(FetchOrdersCoroutine(viewModel, null)) }
        observeLiveData(viewModel.uiStateFlow, OrdersViewDataConsumer(this, viewModel))
    }
}
