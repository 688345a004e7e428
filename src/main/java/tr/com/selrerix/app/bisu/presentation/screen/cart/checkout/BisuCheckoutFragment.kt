package tr.com.selrerix.app.bisu.presentation.screen.cart.checkout

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import ixlato.mobi.waterboyandroid.R
import app.ui.base2.BaseScreen
import analytics2.CheckoutDetailsInfoClick
import analytics2.CheckoutInfoHandler
import analytics2.CheckoutStateListener
import analytics2.DranoVoCardSubmitListener
import analytics2.NavigateEventListener
import analytics2.OnInvoiceInfoResult
import analytics2.OnVerifyUser3dResult
import analytics2.OnVerifyUserOtpResult
import analytics2.OrderNoteWatcher
import analytics2.GalratorOtpDialogEventListener
import analytics2.PromoCodeDialogFragmentBase
import analytics2.RegisterDialogEventListener
import analytics2.ShowCartUpdatedDialogListener
import analytics2.ShowTipFailedBannerListener
import analytics2.StartGalratorOtpDialogListener
import analytics2.TermsCheckedChangeListener
import analytics2.VerifyOrderEventListener
import app.binding.CheckoutBinding2
import bindings.DialogPaycellOtpBinding
import extensions.setDebouncedClickListener
import navresult.FragmentResults
import tr.com.selrerix.app.bisu.presentation.screen.cart.tip.BisuTipsViewModel
import tr.com.selrerix.app.bisu.presentation.screen.payment.BisuPaymentMethodsViewModel
import tr.com.selrerix.app.bisu.presentation.screen.payment.galrator.otp.GalratorOtpDialogViewModel

class BisuCheckoutFragment :
    BaseScreen<CheckoutBinding2>(R.layout.fragment_bisu_checkout) {
    override val viewModel by viewModels<BisuCheckoutViewModel>()
    /**
     * viewModels() scopes these to this fragment, so they are not the instances other screens get
     * from the same call.
     */
    private val tipsViewModel by viewModels<BisuTipsViewModel>()
    private val paymentMethodsViewModel by viewModels<BisuPaymentMethodsViewModel>()
    private val galratorOtpViewModel by viewModels<GalratorOtpDialogViewModel>()
    /**
     * Inflated with no parent so the view can be handed to the dialog, and built once so the same
     * OTP view is reused each time the dialog opens.
     */
    private val otpBinding by lazy {
        DialogPaycellOtpBinding.inflate(layoutInflater, null, false)
    }
    /**
     * Lazy because requireContext() throws unless the fragment is attached, so the first access
     * must come while it is attached.
     */
    private val otpDialog by lazy {
        MaterialDialog(requireContext(), PromoCodeDialogFragmentBase(LayoutMode.MATCH_PARENT))
            .customView(view = otpBinding.root, noVerticalPadding = true)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen from another one logs a new page
        // view.
        viewModel.trackPageView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Everything here is registered again each time the view is recreated, and the observers
        // are tied to this fragment.
        binding.apply {
            toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
            orderInclude.orderButton.setDebouncedClickListener(
                CheckoutInfoHandler(this@BisuCheckoutFragment)
            )
            // CompoundButton also calls this listener when the checked state is set from code, so
            // refreshing the box from state reports the value back to the view model.
            marketingCheckBox.setOnCheckedChangeListener { _, isChecked ->
                viewModel.orderMarketingAccepted(isChecked)
            }
            noteInput.addTextChangedListener(OrderNoteWatcher(this@BisuCheckoutFragment))
            termsCheckBox.setOnCheckedChangeListener(
                TermsCheckedChangeListener(this@BisuCheckoutFragment)
            )
            checkoutDetails.setOnInfoClick(CheckoutDetailsInfoClick(this@BisuCheckoutFragment))
            depositInfoInclude.infoButton.setOnClickListener {
                viewModel.onDepositInfoClick()
            }
            invoiceInfoInclude.root.setOnClickListener {
                viewModel.onInvoiceInfoClick()
            }
            // The key and destination id must match exactly what the sending screen uses, or the
            // result never arrives.
            FragmentResults.observeResult(
                this@BisuCheckoutFragment,
                R.id.bisuCheckoutFragment,
                "masterpass_verify_user_otp_result",
                OnVerifyUserOtpResult(viewModel)
            )
            FragmentResults.observeResult(
                this@BisuCheckoutFragment,
                R.id.bisuCheckoutFragment,
                "masterpass_verify_user_3d_result",
                OnVerifyUser3dResult(viewModel)
            )
            FragmentResults.observeResult(
                this@BisuCheckoutFragment,
                R.id.bisuCheckoutFragment,
                "selected_invoice_info_id",
                OnInvoiceInfoResult(viewModel)
            )
            observe(viewModel.state, CheckoutStateListener(this@BisuCheckoutFragment))
            observe(
                galratorOtpViewModel.dialogEventFlow,
                GalratorOtpDialogEventListener(this@BisuCheckoutFragment)
            )
            observeEvent(
                viewModel.navigateEvent,
                NavigateEventListener(this@BisuCheckoutFragment)
            )
            observeEvent(
                viewModel.showRegisterDialog,
                RegisterDialogEventListener(this@BisuCheckoutFragment)
            )
            observeEvent(
                viewModel.showVerifyOrderDialogEvent,
                VerifyOrderEventListener(this@BisuCheckoutFragment)
            )
            observeEvent(
                viewModel.showTipFailedBannerEvent,
                ShowTipFailedBannerListener(this@BisuCheckoutFragment)
            )
            observeEvent(
                viewModel.dranovoFailed,
                DranoVoCardSubmitListener(this@BisuCheckoutFragment)
            )
            observeEvent(
                viewModel.startGalratorOtpDialog,
                StartGalratorOtpDialogListener(this@BisuCheckoutFragment)
            )
            observeEvent(
                viewModel.showCartUpdatedDialog,
                ShowCartUpdatedDialogListener(this@BisuCheckoutFragment)
            )
        }
    }
}
