/*
 * Runs the checkout screen of a cart. Taps, checkboxes and the note field write into the screen
 * view model's cartState or call its methods. Its state LiveData rebinds the layout. One-shot
 * events go to handler objects built around this fragment. Results from other destinations come
 * back under string keys registered against the bisuCheckoutFragment destination.
 */
package tr.com.selrerix.app.bisu.presentation.screen.cart.checkout

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import ixlato.mobi.waterboyandroid.R
import analytics2.CartFragmentUpdateLambda
import analytics2.CartUpdatedDialogLambda
import analytics2.CheckoutFragmentBase
import analytics2.DranovoCardSubmitLambda
import analytics2.GalratorOtpDialogLambda
import analytics2.InvoiceInfoSelectedFunction
import analytics2.OnCheckoutFunction
import analytics2.ShowTipFailedBannerAction
import analytics2.ValidateCartExceptionHandler
import analytics2.VerifyUserLambda
import analytics2.VerifyUserWithOrderLambda
import app.binding.CheckoutBinding2
import app.binding.FormToolbarBinding
import app.payment.masterpass.MasterpassVerifyUserResult
import app.selrerix.presentation.BannerContent
import app.selrerix.presentation.showDialog
import extensions.setDebouncedClickListener
import kotlinx.coroutines.flow.update
import navigation.FragmentResults
import presentation.base.launchDefault
import tr.com.selrerix.app.bisu.domain.model.CheckoutDetail
import tr.com.selrerix.app.bisu.presentation.screen.cart.tip.BisuTipsViewModel
import tr.com.selrerix.app.bisu.presentation.screen.payment.BisuPaymentMethodsViewModel
import tr.com.selrerix.app.bisu.presentation.screen.payment.galrator.otp.GalratorOtpDialogViewModel

/**
 * The base class receives the binding type and the layout id, and inflates the binding that
 * onViewCreated uses.
 */
class BisuCheckoutFragment :
    CheckoutFragmentBase<CheckoutBinding2>(R.layout.fragment_bisu_checkout) {
    /**
     * Overridden so that the base class works with this screen's view model.
     */
    override val viewModel by viewModels<BisuCheckoutViewModel>()
    /**
     * viewModels scopes each of these view models to this fragment, so they outlive configuration
     * changes and are cleared only when the fragment is finished.
     */
    val tipsViewModel by viewModels<BisuTipsViewModel>()
    val paymentMethodsViewModel by viewModels<BisuPaymentMethodsViewModel>()
    val galratorOtpViewModel by viewModels<GalratorOtpDialogViewModel>()
    /**
     * Inflated with no parent and not attached, because its root is handed to otpDialog as the
     * custom view. Reading otpDialog therefore inflates this first.
     */
    val otpBinding: FormToolbarBinding by lazy {
        DataBindingUtil.inflate(layoutInflater, R.layout.dialog_galrator_otp, null, false)
    }
    /** Set once the OTP field of otpBinding carries its input listener. */
    var otpInputListenerAdded = false
    /**
     * Lazy because requireContext throws before the fragment is attached; the bottom sheet fills
     * the screen height.
     */
    val otpDialog by lazy {
        MaterialDialog(requireContext(), BottomSheet(LayoutMode.MATCH_PARENT))
            .customView(view = otpBinding.root, noVerticalPadding = true)
    }

    /**
     * Runs on every resume, so coming back from another screen tracks the page again.
     */
    override fun onResume() {
        super.onResume()
        viewModel.trackPageView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Everything here is registered again each time the view is recreated, and the observers
        // are tied to this fragment.
        // The binding has a viewModel variable of its own (the view data); inside apply this
        // name keeps meaning the screen's view model.
        val viewModel = this.viewModel
        binding.apply {
            toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
            // The order is placed only for a cart that is still valid; a cart changed on the
            // server opens the cart updated dialog instead.
            orderInclude.orderButton.setDebouncedClickListener {
                // The checkout function is built and invoked inside the launched coroutine, so
                // anything it throws reaches the validation handler.
                viewModel.launch(ValidateCartExceptionHandler(viewModel)) { OnCheckoutFunction(viewModel)() }
            }
            marketingCheckBox.setOnCheckedChangeListener { _, isChecked: Boolean ->
                viewModel.orderMarketingAccepted(isChecked)
            }
            // Each text change updates cartState; a null Editable becomes a null orderNote.
            noteInput.doAfterTextChanged { text ->
                viewModel.cartState.update { it.copy(orderNote = text?.toString()) }
            }
            // "Do not ring the bell": sent with the order.
            termsCheckBox.setOnCheckedChangeListener { _, isChecked: Boolean ->
                viewModel.cartState.update { it.copy(doNotDisturb = isChecked) }
            }
            // Shows the detail's title and text as a banner dialog tied to viewLifecycleOwner, so
            // it goes away with the view.
            checkoutDetails.onInfoClick = { info: CheckoutDetail.Info ->
                showDialog(
                    BannerContent.BannerMessage(title = info.title, subtitle = info.text),
                    requireContext(),
                    viewLifecycleOwner
                )
            }
            // The click only notifies the view model; any dialog or navigation comes from its
            // events.
            depositInfoInclude.infoButton.setOnClickListener {
                viewModel.onDepositInfoClick()
            }
            invoiceInfoInclude.root.setOnClickListener {
                viewModel.onInvoiceInfoClick()
            }
            // The OTP key and the 3D key (next listener) both end in submitMasterpassPurchase, so
            // either verification route finishes the purchase the same way.
            FragmentResults.setResultListener(
                this@BisuCheckoutFragment,
                R.id.bisuCheckoutFragment,
                "masterpass_verify_user_otp_result"
            ) { result: MasterpassVerifyUserResult -> viewModel.submitMasterpassPurchase(result) }
            FragmentResults.setResultListener(
                this@BisuCheckoutFragment,
                R.id.bisuCheckoutFragment,
                "masterpass_verify_user_3d_result"
            ) { result: MasterpassVerifyUserResult -> viewModel.submitMasterpassPurchase(result) }
            // The returned invoice info id is applied in a coroutine started with launchDefault.
            FragmentResults.setResultListener(
                this@BisuCheckoutFragment,
                R.id.bisuCheckoutFragment,
                "selected_invoice_info_id"
            ) { invoiceInfoId: String ->
                viewModel.launchDefault { InvoiceInfoSelectedFunction(invoiceInfoId, viewModel)() }
            }
            // Each new view data is set on the binding, and executePendingBindings applies it at
            // once instead of on the next frame.
            viewModel.state.observeLiveData { viewData ->
                setViewModel(viewData)
                executePendingBindings()
            }
            // The OTP view model's UI state goes to a handler built around this fragment.
            galratorOtpViewModel.uiState.observeLiveData(CartFragmentUpdateLambda(this@BisuCheckoutFragment))
            // Each navigation event's directions are passed to openUrl.
            viewModel.navigateEvent.observeEvent { directions -> openUrl(directions) }
            // Each event stream below has its own handler, and each handler receives this
            // fragment.
            viewModel.showRegisterDialog.observeEvent(VerifyUserLambda(this@BisuCheckoutFragment))
            viewModel.showVerifyOrderDialogEvent.observeEvent(VerifyUserWithOrderLambda(this@BisuCheckoutFragment))
            viewModel.showTipFailedBannerEvent.observeEvent(ShowTipFailedBannerAction(this@BisuCheckoutFragment))
            viewModel.dranovoFailed.observeEvent(DranovoCardSubmitLambda(this@BisuCheckoutFragment))
            viewModel.startGalratorOtpDialog.observeEvent(GalratorOtpDialogLambda(this@BisuCheckoutFragment))
            viewModel.showCartUpdatedDialog.observeEvent(CartUpdatedDialogLambda(this@BisuCheckoutFragment))
        }
    }
}
