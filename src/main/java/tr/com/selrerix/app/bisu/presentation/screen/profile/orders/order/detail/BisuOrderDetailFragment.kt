package tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import ixlato.mobi.waterboyandroid.R
import com.ixrefen.widget.view.m_2
import app.binding.OrderDetailBinding
import navigation.observeNavigationResult
import orderdetail.BaseOrderDetailFragment
import app.orderdetail.CartDeepLinkAction
import app.orderdetail.CheckoutInfoHandler
import app.orderdetail.EmptyCartDialogReference
import app.orderdetail.InvoiceUrlHandler
import app.orderdetail.OnOrderActionClick
import app.orderdetail.OrderDetailArgs
import app.orderdetail.OrderDetailEvents
import app.orderdetail.OrderDetailViewBinder
import app.orderdetail.OutOfServiceDialogHandler
import app.orderdetail.ShowCancelReasonSheetAction
import app.orderdetail.ShowRefundReasonSheetAction
import app.orderdetail.SlotSelectedReference
import app.orderdetail.SlotsNavigationReference
import app.orderdetail.SupportDeepLinkAction
import app.vendor.VendorNotAvailableEvents

class BisuOrderDetailFragment :
    BaseOrderDetailFragment<OrderDetailBinding>(R.layout.fragment_bisu_order_detail) {

    /**
     * viewModels() scopes the ViewModel to this fragment, so it survives configuration changes but
     * not leaving this screen.
     */
    override val viewModel: BisuOrderDetailViewModel by viewModels()

    private val args: OrderDetailArgs by navArgs()

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from screens opened from here, so one visit can
        // log this event several times.
        eventTracker.track(OrderDetailEvents)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.orderSummaryView.setOnInfoClick(CheckoutInfoHandler(this))
        binding.toolbar.setNavigationOnClickListener(m_2(16, this))
        // Receives the slot picked on the slot selection screen
        observeNavigationResult(R.id.bisuOrderDetailFragment, "selected_slot", SlotSelectedReference(viewModel))
        // Every observer below is tied to the view lifecycle the base class registers, so it is
        // attached again each time the view is recreated.
        val model = viewModel
        observe(model.uiStateFlow, OrderDetailViewBinder(this))
        observeEvent(model.refreshEvent, EmptyCartDialogReference(this))
        // Fires once per view creation, unlike the onResume event, which fires on every return.
        eventTracker.track(VendorNotAvailableEvents)
        observeEvent(model.orderState, ShowCancelReasonSheetAction(this))
        observeEvent(model.actionState, ShowRefundReasonSheetAction(this))
        // orderEventAlias is the same LiveEvent as orderEvent, so posts to either name reach this
        // observer.
        observeEvent(model.orderEventAlias, CartDeepLinkAction(this))
        observeEvent(model.successMessage, InvoiceUrlHandler(this))
        observeEvent(model.snackbarEvents, OutOfServiceDialogHandler(this))
        observeEvent(model.navigationEvents, SlotsNavigationReference(this))
        observeEvent(model.errorMessage, SupportDeepLinkAction(this))
        binding.orderActionsView.setOnActionClick(OnOrderActionClick(this))
    }
}
