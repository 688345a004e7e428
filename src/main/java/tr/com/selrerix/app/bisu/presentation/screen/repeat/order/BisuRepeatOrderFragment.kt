/*
 * Shows the lists for repeating an earlier order and routes the view model's outputs to small
 * handler objects, one per stream. Rendering, dialogs, navigation to the cart, snackbars, address
 * or vendor handling and error tracking are each done by their own handler class. Both list
 * adapters are created lazily on the fragment, so they outlive a recreated view. The companion
 * object holds the navigation steps the handlers call: opening the categories deep link, and
 * passing a chosen order to the detail dialog as JSON.
 */
package tr.com.selrerix.app.bisu.presentation.screen.repeat.order

import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import ixlato.mobi.waterboyandroid.R
import app.context.AppContextProvider
import app.binding.DetailScreenBinding
import kotlinx.serialization.json.Json
import app.navigation.BisuDirections
import app.order.state.BrowseProducts
import app.order.state.FragmentUnitAction
import app.order.state.LogAndBrowseProducts
import app.order.state.NavigateToCart
import app.order.state.OpenVendorsLambda
import app.order.state.RenderRepeatOrders
import app.order.state.RepeatEncodedOrderHandler
import app.order.state.RepeatOrderDiffCallback
import app.order.state.RepeatOrderEvents
import app.order.state.RepeatOrderFragmentDirections
import app.order.state.RepeatOrderHiltFragment
import app.order.state.ShowEmptyCardDialog
import app.order.state.TrackRepeatOrderLambda
import app.order.state.VendorNotAvailableDialogRef
import app.order.state.navigate
import navigation.FragmentResults
import tr.com.selrerix.app.bisu.domain.model.Order
import tr.com.selrerix.app.library.android.helper.BindingAdapter
import extensions.setDebouncedClickListener
import app.vendor.VendorNotAvailableEvents
import app.ui.campaigns.observeEvent
import app.ui.campaigns.observeLiveData

class BisuRepeatOrderFragment : RepeatOrderHiltFragment<DetailScreenBinding>(R.layout.fragment_bisu_repeat_order) {

    override val viewModel: BisuRepeatOrderViewModel by viewModels()

    /**
     * Built on the first read of value in onViewCreated and then reused, because the lazy lives on
     * the fragment rather than on the view.
     */
    internal val productsAdapter = lazy {
        BindingAdapter(R.layout.item_bisu_repeat_order, RepeatOrderDiffCallback(), RepeatOrderListSetup(this))
    }

    internal val guestProductsAdapter = lazy {
        BindingAdapter(R.layout.item_bisu_repeat_order, RepeatOrderDiffCallback(), RepeatOrderListSetupAlt(this))
    }

    /**
     * Runs on every resume, so the repeat-order event is sent again each time the screen comes
     * back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        tracker.dispatch(RepeatOrderEvents.orderRepeatEvent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            firstButton.setDebouncedClickListener(LogAndBrowseProducts(this@BisuRepeatOrderFragment))
            secondButton.setDebouncedClickListener(BrowseProducts(this@BisuRepeatOrderFragment))

            // The guest setup's adapter feeds listView and the regular one feeds actionsView;
            // swapping them would bind each list with the other setup.
            listView.adapter = guestProductsAdapter.value
            actionsView.adapter = productsAdapter.value
        }

        // Each stream gets a fresh handler bound to this fragment, and the observers are
        // registered again whenever the view is recreated.
        with(viewModel) {
            observeLiveData(uiStateFlow, RenderRepeatOrders(this@BisuRepeatOrderFragment))
            observeEvent(repeatOrderEvents, ShowEmptyCardDialog(this@BisuRepeatOrderFragment))
            observeEvent(navigateEvents, NavigateToCart(this@BisuRepeatOrderFragment))
            observeEvent(snackbarEvents, FragmentUnitAction(this@BisuRepeatOrderFragment))
            observeEvent(addressEvents, OpenVendorsLambda(this@BisuRepeatOrderFragment))
            observeEvent(errorEvents, TrackRepeatOrderLambda(this@BisuRepeatOrderFragment))
        }

        observeEvent(viewModel.repeatOrderEvent, VendorNotAvailableDialogRef(this@BisuRepeatOrderFragment))
        // Sent every time the view is created, whether or not the vendor dialog is ever shown.
        tracker.dispatch(VendorNotAvailableEvents.vendorNotAvailable)

        // The listener is keyed by this destination's id and the literal "repat_order_result", so
        // a sender must use that exact spelling for the result to arrive.
        FragmentResults.setResultListener(this, R.id.bisuRepeatOrderFragment, "repat_order_result", RepeatEncodedOrderHandler(this@BisuRepeatOrderFragment))
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Both home navigations run before the URI is opened, so the categories deep link is
         * handled only after the back stack has moved to home.
         */
        internal fun openCategoriesDeepLink(fragment: BisuRepeatOrderFragment) {
            fragment.navigate(BisuDirections.actionToHomeGraph())
            fragment.navigate(BisuDirections.actionToHomePop())

            fragment.openUri(
                AppContextProvider.context.resources.getString(R.string.deep_link_bisu_lmd_categories)
                    .toUri()
            )
        }

        /**
         * Navigation arguments carry the order as a string, so it is serialized with the Order
         * serializer, and the detail dialog has to decode it with that same serializer.
         */
        internal fun dispatchOrder(fragment: BisuRepeatOrderFragment, order: Order) {
            val encodedOrder = Json.encodeToString(Order.serializer(), order)
            val directions = RepeatOrderFragmentDirections.actionToRepeatOrderDetailDialog(encodedOrder)
            fragment.navigate(directions)
        }
    }
}
