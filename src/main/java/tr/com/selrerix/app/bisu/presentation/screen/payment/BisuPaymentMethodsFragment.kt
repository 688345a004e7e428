/*
 * Binds a payment-methods screen to two view models. The main one belongs to the parent of the
 * navigation host, so its state outlives this fragment's view, and the Galrator OTP one belongs to
 * this fragment. On view creation it wires both lists and the swipe helper, registers three
 * fragment-result listeners under this destination's id, and sends both view models' states to
 * handler objects.
 */
package tr.com.selrerix.app.bisu.presentation.screen.payment

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import ixlato.mobi.waterboyandroid.R
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.ixrefen.widget.adaptor.f_2
import databinding.DialogPaycellOtpBinding
import app.binding.SplitListBinding
import analytics2.PromoCodeDialogFragmentBase
import fragmentresult.FragmentResults
import hopi.HopiConnectContract
import app.navigation.PaymentGraphArgs
import navhost.requireNavHostFragment
import app.payment.ui.AddPaymentMethodViewData
import payment.BaseBindingFragment
import app.payment.ui.FragmentRefreshAction
import app.payment.ui.GalratorUpdateAccountFunction
import app.payment.ui.PaymentMethodViewData
import app.payment.ui.PaymentMethodsStateHandler
import app.payment.ui.UiEventHandler
import app.payment.ui.UserVerifiedFunction
import tr.com.selrerix.app.bisu.presentation.screen.payment.galrator.otp.GalratorOtpDialogViewModel
import tr.com.selrerix.app.library.android.helper.BindingAdapter
import tr.com.selrerix.app.library.android.helper.SwipeDeleteCallback
import transport.CompositeCallback
import uiutil.RecyclerAnimations.PayloadItemAnimator
import app.util3.resolveThemeColor

/**
 * Shows saved payment methods on the right list, which supports swipe-to-delete, and ways to add
 * one on the left list. It reacts to results from the Masterpass and Galrator flows.
 */
class BisuPaymentMethodsFragment :
    BaseBindingFragment<SplitListBinding>(R.layout.fragment_bisu_payment_methods) {
    /**
     * The base class reaches the shared payment-methods view model through this override, so it
     * and the result listeners below use the same instance.
     */
    override val viewModel: BisuPaymentMethodsViewModel
        get() = paymentMethodsViewModel

    companion object

    val navArgs: PaymentGraphArgs by navArgs()

    /**
     * Built on first access, which happens in onViewCreated.
     */
    val paymentMethodsAdapter by lazy {
        BindingAdapter(
            layout = R.layout.item_bisu_payment_method,
            diffCallback = PaymentMethodViewData.DIFF_CALLBACK,
            initializer = PaymentMethodHolderInitializer(this),
        )
    }

    val addPaymentMethodAdapter by lazy {
        BindingAdapter(
            layout = R.layout.item_bisu_add_payment_method,
            diffCallback = AddPaymentMethodViewData.DIFF_CALLBACK,
            initializer = BindingInitializer(this),
        )
    }

    /**
     * Owned by the parent of the navigation host fragment, so destinations in that host asking for
     * the same owner get this instance, and it lives as long as that parent. Creation extras and
     * factory still come from this fragment.
     */
    val paymentMethodsViewModel by viewModels<BisuPaymentMethodsViewModel>(
        ownerProducer = {
            requireNavHostFragment().requireParentFragment()
        },
        extrasProducer = { defaultViewModelCreationExtras },
        factoryProducer = { defaultViewModelProviderFactory },
    )

    /**
     * Scoped to this fragment alone, unlike the view model above.
     */
    val galratorOtpViewModel by viewModels<GalratorOtpDialogViewModel>()
    /**
     * As a property initializer this runs during construction, which meets the rule that
     * registerForActivityResult is called before the fragment is created.
     */
    val loginLauncher: ActivityResultLauncher<Unit> =
        registerForActivityResult(HopiConnectContract(), CompositeCallback(6, this))

    /**
     * Lazy because the theme colour and drawable need an attached context; requireContext and
     * context!! both throw if this is first read while detached.
     */
    val swipeDeleteCallback by lazy {
        SwipeDeleteCallback(
            color = resolveThemeColor(pelriren.masterpass.R.attr.colorError, requireContext()),
            icon = context!!.getDrawable(R.drawable.icon_bisu_delete),
            deleteDialogAction = DeleteCardDialogAction(this),
            isItemEnabled = ItemEnabledChecker(this),
        )
    }

    val otpDialogBinding by lazy { DialogPaycellOtpBinding.inflate(layoutInflater) }
    /**
     * The OTP binding is inflated once, and its root becomes the dialog's custom view with no
     * vertical padding, so one dialog and one set of views are reused.
     */
    val otpDialog by lazy {
        MaterialDialog(
            requireContext(),
            PromoCodeDialogFragmentBase(LayoutMode.MATCH_PARENT),
        ).also { dialog ->
            dialog.customView(
                view = otpDialogBinding.root,
                noVerticalPadding = true,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rightList.apply {
            itemAnimator = PayloadItemAnimator("FORCE_UPDATE_VIEW_HOLDER_KEY")
            adapter = paymentMethodsAdapter
            // Swipes are handled on the right list only; the callback's isItemEnabled and delete
            // dialog action decide which items can be swiped and what a delete does.
            ItemTouchHelper(swipeDeleteCallback).attachToRecyclerView(this)
        }

        binding.leftPanel.setOnClickListener(f_2(17, this))

        binding.leftList.apply {
            itemAnimator = PayloadItemAnimator(null)
            adapter = addPaymentMethodAdapter
        }

        // All three listeners share this destination's id as request key and are told apart by
        // result key. OTP verification and Galrator approvals go to the view model, while card
        // registration goes to a fragment action.
        FragmentResults.setResultListener(
            fragment = this,
            requestKey = R.id.bisuPaymentMethodsFragment,
            resultKey = "masterpass_verify_user_otp_result",
            listener = UserVerifiedFunction(viewModel),
        )

        FragmentResults.setResultListener(
            fragment = this,
            requestKey = R.id.bisuPaymentMethodsFragment,
            resultKey = "masterpass_register_card_result_key",
            listener = FragmentRefreshAction(this),
        )

        FragmentResults.setResultListener(
            fragment = this,
            requestKey = R.id.bisuPaymentMethodsFragment,
            resultKey = "GALRATOR_APPROVALS_RESULT_KEY",
            listener = GalratorUpdateAccountFunction(viewModel),
        )

        // Each state stream goes to a handler built around this fragment.
        observe(
            visState = viewModel.viewState,
            handler = PaymentMethodsStateHandler(fragment = this),
        )
        observe(
            visState = galratorOtpViewModel.uiState,
            handler = UiEventHandler(fragment = this),
        )
    }
}
