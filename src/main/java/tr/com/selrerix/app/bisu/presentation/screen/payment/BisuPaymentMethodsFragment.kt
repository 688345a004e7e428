/*
 * Sets up a screen with two lists, each backed by its own binding adapter. The right list also
 * gets swipe handling through ItemTouchHelper. Once the view exists, three fragment-result
 * listeners are registered under this destination's id. Two of them send their results into the
 * shared payment-methods view model, and the third refreshes the fragment. Rendering is driven by
 * observing the view state and the OTP view model's UI state. Most collaborators are lazy, so they
 * are created on first use in onViewCreated, after a context is available.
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
import app.binding.GalratorOtpBinding
import app.binding.SplitListBinding
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import navigation.FragmentResults
import hopi.HopiConnectContract
import app.navigation.PaymentGraphArgs
import navigation.requireNavHostFragment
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
import androidx.databinding.DataBindingUtil
import app.util3.setPayloadAnimator
import app.util3.resolveThemeColor

/**
 * Shows saved payment methods on the right list, which supports swipe-to-delete, and ways to add
 * one on the left list. It reacts to results from the Masterpass and Galrator flows.
 */
class BisuPaymentMethodsFragment :
    BaseBindingFragment<SplitListBinding>(R.layout.fragment_bisu_payment_methods) {
    /**
     * Points the base class at the parent-scoped instance, so code that goes through viewModel
     * uses the same object as code that uses paymentMethodsViewModel.
     */
    override val viewModel: BisuPaymentMethodsViewModel
        get() = paymentMethodsViewModel

    companion object

    val navArgs: PaymentGraphArgs by navArgs()

    val paymentMethodsAdapter by lazy {
        BindingAdapter(
            layoutId = R.layout.item_bisu_payment_method,
            diffCallback = PaymentMethodViewData.DIFF_CALLBACK,
            viewHolderBlock = PaymentMethodHolderInitializer(this),
        )
    }

    val addPaymentMethodAdapter by lazy {
        BindingAdapter(
            layoutId = R.layout.item_bisu_add_payment_method,
            diffCallback = AddPaymentMethodViewData.DIFF_CALLBACK,
            viewHolderBlock = BindingInitializer(this),
        )
    }

    /**
     * Owned by the parent of the nav host fragment rather than by this fragment. The instance
     * therefore lives as long as that parent and is shared with any fragment that asks the same
     * owner for this type.
     */
    val paymentMethodsViewModel by viewModels<BisuPaymentMethodsViewModel>(
        ownerProducer = {
            requireNavHostFragment().requireParentFragment()
        },
        extrasProducer = { defaultViewModelCreationExtras },
        factoryProducer = { defaultViewModelProviderFactory },
    )

    /**
     * Uses the default owner, so this view model is scoped to this fragment alone.
     */
    val galratorOtpViewModel by viewModels<GalratorOtpDialogViewModel>()
    /**
     * Registration happens during property initialization, which is while the fragment is being
     * constructed. Activity-result launchers must be registered before the fragment is created.
     */
    val loginLauncher: ActivityResultLauncher<Unit> =
        registerForActivityResult(HopiConnectContract(), HopiLoginCallback(this))

    /**
     * Lazy because the theme colour and drawable need an attached context. Its first access is in
     * onViewCreated.
     */
    val swipeDeleteCallback by lazy {
        SwipeDeleteCallback(
            backgroundColor = resolveThemeColor(pelriren.masterpass.R.attr.colorError, requireContext()),
            icon = context!!.getDrawable(R.drawable.icon_bisu_delete),
            onSwiped = DeleteCardDialogAction(this),
            onIsItemSwipeable = ItemEnabledChecker(this),
        )
    }

    /**
     * Inflated without a parent, because its root is later handed to otpDialog as a custom view.
     */
    val otpDialogBinding by lazy { DataBindingUtil.inflate<GalratorOtpBinding>(layoutInflater, R.layout.dialog_galrator_otp, null, false) }
    /** Set once the OTP field of otpDialogBinding carries its input listener. */
    var otpInputListenerAdded = false
    /**
     * Building the dialog reads otpDialogBinding.root, so the first access to otpDialog also
     * inflates that binding.
     */
    val otpDialog by lazy {
        MaterialDialog(
            requireContext(),
            BottomSheet(LayoutMode.MATCH_PARENT),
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
            // Only the saved-methods list gets this payload key. The add list gets null.
            setPayloadAnimator("FORCE_UPDATE_VIEW_HOLDER_KEY")
            adapter = paymentMethodsAdapter
            // Swipes reach DeleteCardDialogAction only for rows that ItemEnabledChecker reports as
            // swipeable.
            ItemTouchHelper(swipeDeleteCallback).attachToRecyclerView(this)
        }

        binding.leftPanel.setOnClickListener(f_2(17, this))

        binding.leftList.apply {
            setPayloadAnimator(null)
            adapter = addPaymentMethodAdapter
        }

        // Each listener is tied to this destination id and to one result key. Results from the OTP
        // verification go to UserVerifiedFunction, while a registered card triggers
        // FragmentRefreshAction.
        FragmentResults.setResultListener(
            fragment = this,
            destinationId = R.id.bisuPaymentMethodsFragment,
            resultKey = "masterpass_verify_user_otp_result",
            listener = UserVerifiedFunction(viewModel),
        )

        FragmentResults.setResultListener(
            fragment = this,
            destinationId = R.id.bisuPaymentMethodsFragment,
            resultKey = "masterpass_register_card_result_key",
            listener = FragmentRefreshAction(this),
        )

        // Approval results are passed to GalratorUpdateAccountFunction with the shared view model.
        FragmentResults.setResultListener(
            fragment = this,
            destinationId = R.id.bisuPaymentMethodsFragment,
            resultKey = "GALRATOR_APPROVALS_RESULT_KEY",
            listener = GalratorUpdateAccountFunction(viewModel),
        )

        // Screen state and the OTP view model's UI state are handled separately, by
        // PaymentMethodsStateHandler and UiEventHandler, and both receive this fragment.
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
