/*
 * Shows the support screen: a toolbar, a Compose-hosted SupportScreen with chat, FAQ and call
 * actions, and a paged slider of active orders with a circle indicator. Each emission of
 * viewModel.stateFlow rebinds the layout and, once loading ends, refills the slider. One-off
 * events go to SupportEventObserver. Tapping an order's action button routes through sendRequest
 * to a screen chosen by the order's action type. The indicator's observer is registered in
 * onViewCreated and must be unregistered in onDestroyView, because the adapter outlives the view.
 */
package tr.com.selrerix.app.bisu.presentation.screen.profile.support

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import ixlato.mobi.waterboyandroid.R
import com.ixrefen.widget.Ixrefen
import app.binding.BannerPagerBinding
import app.binding.OrderHeaderBinding
import extensions.FragmentResults
import support.SupportFragmentDirections
import support.actionToOrderCategoriesDialog
import presentation.base.BaseFragment
import support.BisuSupportFragmentDirections
import support.BisuSupportOrderViewData
import support.SupportAnalytics
import support.SupportEventObserver
import support.SupportOrderRequestResultListener
import support.SupportScreen
import support.SupportViewDataConsumer
import tr.com.selrerix.app.library.android.helper.BindingAdapter
import app.ui.AppUtils
import tr.com.selrerix.app.bisu.domain.model.SupportOrder
import app.ui.campaigns.observeEvent
import app.ui.campaigns.observeLiveData

class BisuSupportFragment : SupportHiltFragment<BannerPagerBinding>(R.layout.fragment_bisu_support) {

    override val viewModel by viewModels<BisuSupportViewModel>()

    /**
     * Belongs to the fragment rather than the view, so the same adapter is reattached to each new
     * bannerList. Each item's action button gets a debounced click.
     */
    private val sliderAdapter by lazy {
        BindingAdapter<BisuSupportOrderViewData, OrderHeaderBinding>(R.layout.item_bisu_support_active_order) {
            onBind = { bindViewData ->
                binding.setViewModel(bindViewData)
                binding.executePendingBindings()
                AppUtils.setDebouncedClickListener(binding.buttonSupportOrderAction) {
                    // sendRequest is declared below, but the lazy adapter is first built in
                    // onViewCreated, after every property initializer has run, so it is set by
                    // then.
                    sendRequest(bindViewData)
                }
            }
        }
    }

    /** The active orders slider's adapter as the support steps read it: created on first read. */
    val adapter: Lazy<BindingAdapter<BisuSupportOrderViewData, OrderHeaderBinding>> = lazy { sliderAdapter }

    private val snapHelper by lazy { PagerSnapHelper() }

    /**
     * Holds the exact observer registered on sliderAdapter so that onDestroyView can remove it.
     */
    private var indicatorObserver: RecyclerView.AdapterDataObserver? = null

    private val sendRequest: (BisuSupportOrderViewData) -> Unit = {
        it.supportOrder.run {
            // A delivered order's request names its subject (a category picked first); a late one's does not.
            when (action?.type) {
                // The trailing null is passed as the fourth navigation argument. The `!!` calls
                // throw if order, its service or number, or the action type is null.
                SupportOrder.Type.DELIVERED_ORDER -> {
                    openUrl(
                        SupportFragmentDirections.actionToOrderCategoriesDialog(
                            order?.service!!,
                            order?.orderNumber!!,
                            action?.type!!,
                            null
                        )
                    )
                }
                SupportOrder.Type.DELAYED_ORDER -> {
                    openUrl(
                        BisuSupportFragmentDirections.actionToSupportOrderRequest(
                            order?.service!!,
                            order?.orderNumber!!,
                            action?.type!!
                        )
                    )
                }
                // DISABLED: nothing to ask about
                else -> {}
            }
        }
    }

    override fun onResume() {
        // Runs on every resume with the current activity, before super.onResume and before the
        // opened event is dispatched.
        Ixrefen.init(requireActivity())

        super.onResume()

        analytics.dispatch(SupportAnalytics.supportOpenedEvent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            doBack()
        }

        // Disposes the composition when the host view leaves the window, so it does not outlive
        // the fragment's view.
        binding.composeHost.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
        binding.composeHost.setContent { SupportContent(viewModel) }

        binding.bannerList.run {
            adapter = sliderAdapter
        }

        // Snaps to one order card per fling. The indicator is given the same helper so it can tell
        // which page is current.
        snapHelper.attachToRecyclerView(binding.bannerList)

        binding.circleIndicator.attachToRecyclerView(
            binding.bannerList,
            snapHelper
        )
        indicatorObserver = binding.circleIndicator.adapterDataObserver
        // Keeps the indicator's dot count in step with submitList changes.
        sliderAdapter.registerAdapterDataObserver(binding.circleIndicator.adapterDataObserver)

        // Handles the order-request success result delivered back to this destination.
        FragmentResults.setResultListener(
            this,
            R.id.bisuSupportFragment,
            "SUPPORT_ORDER_REQUEST_SUCCESS_RESULT",
            SupportOrderRequestResultListener(this)
        )

        observeLiveData(viewModel.stateFlow) {
            binding.viewModel = it

            // While loading, the slider is hidden and no list is submitted, so the previous list
            // stays in the adapter until loading ends.
            binding.sliderVisibility = it.supportOrder.isLoading.not()

            if (it.supportOrder.isLoading.not()) {
                // A null result becomes an empty list, which clears the slider.
                val orders = it.supportOrder.result.orEmpty()
                sliderAdapter.submitList(orders)
            }
        }

        observeEvent(viewModel.events, SupportEventObserver(viewModel, this))
        // Binds each state again and sets the chat widget up from its live-chat channel and profile.
        observeLiveData(viewModel.stateFlow, SupportViewDataConsumer(this))
    }

    override fun onDestroyView() {
        // Without this, the adapter would keep notifying the indicator from a destroyed view.
        indicatorObserver?.let { sliderAdapter.unregisterAdapterDataObserver(it) }
        indicatorObserver = null
        super.onDestroyView()
    }

    @Composable
    fun SupportContent(viewModel: BisuSupportViewModel) {

        val state by viewModel.stateValue.collectAsState()

        // Chat opens the widget with the current activity, FAQ navigates inside this fragment, and
        // the call action goes to the view model.
        SupportScreen(
            openChat = {
                Ixrefen.startChatActivity(requireActivity())
            },
            openFaq = ::navigateToSupportFAQFragment,
            callClick = viewModel::onCallUsClicked
        )
    }

    private fun navigateToSupportFAQFragment() {
        openUrl(BisuSupportFragmentDirections.actionBisuSupportFragmentToBisuSupportFAQFragment())
    }
}
