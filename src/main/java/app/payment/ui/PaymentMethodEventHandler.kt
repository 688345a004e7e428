/*
 * Turns a pending payment-screen UI event into one visible effect on the fragment: a navigation, a
 * dialog, a bottom sheet, a navigate-up or the OTP dialog. It only reacts and never removes the
 * event itself; the state handler passes the same event to ViewModelEventHandler right after this
 * runs. The OTP branch relies on fragment-owned state shared across events: the dialog, its
 * binding and a flag that records whether the input watcher was added.
 */
package app.payment.ui

import usecase.localize
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import ixlato.mobi.waterboyandroid.R
import app.binding.ButtonBarBinding
import tr.com.selrerix.app.core.domain.model.Dialog
import app.selrerix.presentation.showDialog
import cart.ui.DialogDismissClickListener
import navigation.requireNavHostFragment
import app.main.CheckoutDialogClickListener
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import app.ui.deposit.ActionClickListener
import extensions.setDebouncedClickListener
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.utils.MDUtil
import kotlinx.coroutines.launch
import tr.com.selrerix.app.bisu.presentation.screen.payment.BisuPaymentMethodsFragment
import app.payment.ui.PaymentUiEvent as BisuPaymentMethodUIEvent
import app.payment.ui.BisuPaymentMethodsFragmentDirections.ActionBisuPaymentMethodsFragmentToBisuMasterpassOtpDialogFragment as MasterpassOtpDialogArgs
import app.payment.ui.BisuPaymentMethodsFragmentDirections.ActionBisuPaymentMethodsFragmentToGalratorApprovalsDialogFragment as GalratorApprovalsDialogArgs

class PaymentMethodEventHandler(private val fragment: BisuPaymentMethodsFragment) :
    (BisuPaymentMethodUIEvent) -> Unit {

    /**
     * Each branch reads only its own event's data plus the fragment's localizer, context,
     * navigation and lifecycle owner.
     */
    override fun invoke(event: BisuPaymentMethodUIEvent) {
        when (event) {
            is BisuPaymentMethodUIEvent.VerifyMasterpassUser -> {
                // Opens the Masterpass OTP destination, passing the verification method's enum
                // name as a string together with the event's reference number.
                fragment.navigate(
                    MasterpassOtpDialogArgs(
                        event.verifyUser.method.name,
                        event.verifyUser.refNo
                    )
                )
            }
            is BisuPaymentMethodUIEvent.ErrorDismissedEvent -> {
                // All three texts are looked up by localization key, giving the title, the
                // description and the retry button label.
                val title = fragment.localized.localize("bisu:paymentMethods:label:loadPaymentMethodsErrorTitle")
                val description = fragment.localized.localize("bisu:paymentMethods:label:loadPaymentMethodsErrorDesc")
                val retryText = fragment.localized.localize("bisu:paymentMethods:button:loadPaymentMethodsErrorRetry")
                // The retry button runs MasterpassHelperAction for this fragment, and the warning
                // icon is passed as a drawable resource.
                val dialog = BisuDialog.Content(
                    image = BisuDialog.Image.Resource(R.drawable.icon_warning_63),
                    title = title,
                    description = description,
                    positiveButton = BisuDialog.Button(retryText, MasterpassHelperAction(fragment))
                )
                showDialog(dialog, fragment.requireContext(), fragment.viewLifecycleOwner)
            }
            is BisuPaymentMethodUIEvent.PaymentMethodNotCompatibleWithCampaignUIEvent -> {
                // Inflated with a null parent and attachToParent false, so the root can be handed
                // to the bottom sheet as its custom view.
                val binding = DataBindingUtil.inflate<ButtonBarBinding>(
                    fragment.layoutInflater,
                    R.layout.dialog_bisu_payment_method_not_compatible_with_campaign,
                    null,
                    false
                )
                // The campaign title from the event is the only text set in code.
                binding.labelText.text = event.campaign.title
                MaterialDialog(fragment.requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
                    // Inside apply, this is the MaterialDialog, so each listener receives the
                    // dialog it may close; the drop-campaign listener also gets the fragment and
                    // the event's payment method.
                    binding.imageButtonClose.setOnClickListener(CheckoutDialogClickListener(this, 3))
                    binding.buttonDismiss.setOnClickListener(DialogDismissClickListener(this, 4))
                    binding.buttonDropCampaign.setOnClickListener(
                        ActionClickListener(
                            this,
                            fragment,
                            event.paymentMethod,
                            1
                        )
                    )
                    customView(view = binding.root, noVerticalPadding = true)
                    // Binding the dialog to the view lifecycle owner lets material-dialogs dismiss
                    // it when the fragment's view is destroyed.
                    lifecycleOwner(fragment.viewLifecycleOwner)
                }.show()
            }
            is BisuPaymentMethodUIEvent.ResetEvent -> {
                // In single-selection mode the screen stays open; otherwise it navigates up with
                // the controller of the nav host's parent fragment, not with the payment
                // fragment's own controller.
                if (!fragment.navArgs.isSingleSelectionModeOn) {
                    fragment.requireNavHostFragment().requireParentFragment()
                        .findNavController().navigateUp()
                }
            }
            is BisuPaymentMethodUIEvent.RetryPaymentEvent -> {
                // This is a plain informational dialog, and its OK button is given no action
                // (null).
                val title = fragment.localized.localize("bisu:galratorOtherOperatorDialog:label:title")
                val description = fragment.localized.localize("bisu:galratorOtherOperatorDialog:label:description")
                val okText = fragment.localized.localize("bisu:galratorOtherOperatorDialog:button:okay")
                val dialog = BisuDialog.Content(
                    title = title,
                    description = description,
                    positiveButton = BisuDialog.Button(okText, null)
                )
                showDialog(dialog, fragment.requireContext(), fragment.viewLifecycleOwner)
            }
            is BisuPaymentMethodUIEvent.GalratorApprovalsRequired -> {
                // Each required flag is the negation of the matching accepted flag, e.g. an
                // accepted vendor policy gives isVendorPolicyRequired = false, and the agreement
                // URL is passed as the EULA URL.
                fragment.navigate(
                    GalratorApprovalsDialogArgs(
                        eulaPolicyUrl = event.galratorAccount.agreementUrl,
                        isVendorPolicyRequired = event.galratorAccount.isVendorPolicyAccepted.not(),
                        isEulaPolicyRequired = event.galratorAccount.isEulaPolicyAccepted.not()
                    )
                )
            }
            is BisuPaymentMethodUIEvent.GalratorOtpEvent -> if (fragment.otpDialog.isShowing.not()) {
                // This branch runs only while the OTP dialog is hidden, so a repeated event
                // neither rewires nor re-shows the dialog.
                val otpDialog = fragment.otpDialog
                val binding = fragment.otpDialogBinding
                with(MDUtil) {
                    // textChanged adds another watcher on each call and the binding is reused, so
                    // the flag keeps the input listener to a single instance.
                    if (!fragment.otpInputListenerAdded) {
                        binding.phoneEdit.textChanged(GalratorOtpInputListener(fragment, binding.phoneEdit))
                        fragment.otpInputListenerAdded = true
                    }
                }
                // The click listeners are set again on each showing, each built with the current
                // binding, dialog and fragment.
                binding.buttonProceed.setDebouncedClickListener(
                    GalratorCodeSubmitAction(
                        fragment,
                        binding,
                        otpDialog
                    )
                )
                binding.buttonVerificationCodeNotReceived.setDebouncedClickListener(
                    ConfirmGalratorApprovalAction(
                        binding,
                        fragment
                    )
                )
                binding.toolbar.setNavigationOnClickListener(
                    CheckoutDialogClickListener(
                        otpDialog,
                        2
                    )
                )
                // The continuation runs in the view model scope, so it outlives the fragment's
                // view and is cancelled only when the view model is cleared.
                fragment.viewModel.viewModelScope.launch {
                    HandleGalratorOtpDialogContinuation(
                        event.dialog,
                        fragment.viewModel
                    )()
                }
                // launch does not suspend, so the dialog is shown without waiting for the
                // continuation to finish.
                otpDialog.show()
            }
        }
    }
}
