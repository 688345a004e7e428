/*
 * Shows one order's details. The fragment gets its view model, wires the summary, toolbar and
 * header clicks, then hands the view model's UI state to OrderDetailViewBinder and each one-shot
 * event stream to its own handler, such as the cancel-reason sheet, the invoice address or the
 * cart confirmation. A slot chosen on another screen comes back as a fragment result under
 * "selected_slot" and is passed to the view model.
 */
package tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ixlato.mobi.waterboyandroid.R
import app.binding.OrderDetailBinding
import navigation.FragmentResults
import app.orderdetail.CartDeepLinkAction
import app.orderdetail.CheckoutInfoHandler
import app.orderdetail.EmptyCartDialogReference
import app.orderdetail.InvoiceUrlHandler
import app.orderdetail.OnOrderActionClick
import app.orderdetail.OrderDetailArgs
import app.orderdetail.OrderDetailEvents
import app.orderdetail.OrderDetailFragmentBase
import app.orderdetail.OrderDetailViewBinder
import app.orderdetail.OutOfServiceDialogHandler
import app.orderdetail.ShowCancelReasonSheetAction
import app.orderdetail.ShowRefundReasonSheetAction
import app.orderdetail.SlotsNavigationReference
import app.orderdetail.SupportDeepLinkAction
import app.orderdetail.slotSelectedCoroutine
import app.vendor.VendorNotAvailableEvents

class BisuOrderDetailFragment :
    OrderDetailFragmentBase<OrderDetailBinding>(R.layout.fragment_bisu_order_detail) {

    private val orderDetailViewModel: BisuOrderDetailViewModel by viewModels()

    /**
     * Gives the base class this screen's view model through its abstract property, backed by the
     * viewModels() delegate so one instance lives across configuration changes.
     */
    override val viewModel: BisuOrderDetailViewModel get() = orderDetailViewModel

    internal val args: OrderDetailArgs by navArgs()

    override fun onResume() {
        super.onResume()
        // Sending this in onResume repeats the screen event each time the screen returns to the
        // foreground, not only when it is first created.
        tracker.dispatch(OrderDetailEvents.orderDetailScreenEvent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = getBinding2()
        binding.orderSummaryView.onInfoClick = CheckoutInfoHandler(this)
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        // Receives the slot picked on the slot selection screen
        FragmentResults.setResultListener<String>(this, R.id.bisuOrderDetailFragment, "selected_slot") {
            orderDetailViewModel.slotSelectedCoroutine(it)
        }
        // These registrations run on every view creation, so each new view gets handlers built
        // from the current fragment.
        val model = orderDetailViewModel
        model.uiStateFlow.observeLiveData(OrderDetailViewBinder(this))
        model.orderEvent.observeEvent(EmptyCartDialogReference(this))
        tracker.dispatch(VendorNotAvailableEvents.vendorNotAvailable)
        model.orderState.observeEvent(ShowCancelReasonSheetAction(this))
        model.actionState.observeEvent(ShowRefundReasonSheetAction(this))
        model.navigationEvents.observeEvent(CartDeepLinkAction(this))
        model.errorMessage.observeEvent(InvoiceUrlHandler(this))
        model.refreshEvent.observeEvent(OutOfServiceDialogHandler(this))
        model.successMessage.observeEvent(SlotsNavigationReference(this))
        model.snackbarEvents.observeEvent(SupportDeepLinkAction(this))
        // Header action clicks go to a handler built from this fragment.
        binding.orderHeader.onActionClick = OnOrderActionClick(this)
    }
}
