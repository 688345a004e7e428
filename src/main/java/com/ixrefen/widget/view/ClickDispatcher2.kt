/*
 * Routes every click from many screens through one View.OnClickListener, with the integer code
 * given at construction choosing the handler and the stored target cast to the type that branch
 * expects. A code paired with the wrong target type fails with a ClassCastException only when the
 * view is clicked, not when the listener is built. Codes 0 to 21 each map to one handler, and any
 * other value, including negative ones, falls to the else branch, which calls the
 * OrderHeaderView's optional onActionClick if set. Most branches either navigate back, open a
 * navigation destination, or hand input to the screen's view model.
 */
package com.ixrefen.widget.view

import bisu.profile.addresses.ProfileAddressesFragment
import app.hilt.addresses.AddressesAndInvoicesFragmentDirections
import android.content.res.Resources
import android.text.Editable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import ixlato.mobi.waterboyandroid.R
import applypromocode.ui.ApplyPromoCodeContinuation
import applypromocode.ui.PromoCodeAnalyticsEvents
import applypromocode.ui.PromoCodeExceptionHandler
import lansatra.CampaignTapEvents
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.bottomsheets.setPeekHeight
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.google.android.material.appbar.MaterialToolbar
import app.binding.ImageButtonBinding
import depositintro.DepositWizardIntroDirections
import fragments.replaceFragment
import app.catalog.InvoiceInfosFragment
import keyboard.hideKeyboard
import app.main.CheckoutDialogClickListener
import app.login.LoginFragment
import app.login.textInputEditEmailOrGsmDranovoSdk
import presentation.base.launchDefault
import extensions.updateFlowValue
import obtaren.SetContactMethodUpdate
import app.model.VerificationChannel
import app.registration.RegisterFragment
import app.masterpass.register.RegisterCardCoroutine
import slots.SlotAnalytics
import tr.com.selrerix.app.bisu.presentation.screen.auth.phoneauthentication.BisuPhoneAuthenticationFragment
import tr.com.selrerix.app.bisu.presentation.screen.auth.phoneverification.BisuPhoneVerificationFragment
import tr.com.selrerix.app.bisu.presentation.screen.campaigns.applypromocode.BisuApplyPromoCodeDialogFragment
import tr.com.selrerix.app.bisu.presentation.screen.cart.campaigns.BisuLansaTraFragment
import tr.com.selrerix.app.bisu.presentation.screen.cart.checkout.BisuCheckoutFragment
import tr.com.selrerix.app.bisu.presentation.screen.cart.deposit.BisuDepositWizardFinalFragment
import tr.com.selrerix.app.bisu.presentation.screen.cart.deposit.BisuDepositWizardIntroFragment
import tr.com.selrerix.app.bisu.presentation.screen.cart.slots.BisuSlotsDialogFragment
import tr.com.selrerix.app.bisu.presentation.screen.payment.masterpass.register.BisuMasterpassRegisterCardDialogFragment
import tr.com.selrerix.app.bisu.presentation.screen.payment.galrator.approvals.GalratorApprovalsDialogFragment
import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.single.BisuProfileSingleAddressFragment
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.BisuOrdersFragment
import tr.com.selrerix.app.bisu.presentation.screen.vendors.vendordetail.BisuVendorDetailFragment
import tr.com.selrerix.app.bisu.presentation.screen.obtaren.BisuObtaRenFragment
import tr.com.selrerix.app.bisu.presentation.widget.CartFooterView
import tr.com.selrerix.app.bisu.presentation.widget.OrderHeaderView
import tr.com.selrerix.app.core.domain.model.TutorialItemModel

/**
 * Shared click listener; [type] selects which screen's click handling runs on [target].
 */
class ClickDispatcher2(val type: Int, val target: Any) : View.OnClickListener {

    /**
     * The branch is chosen by the fixed type, and the clicked view is only forwarded by codes 0
     * and 1, so every other handler acts on its target alone.
     */
    override fun onClick(view: View) {
        when (type) {
            // Codes 0, 1 and 21 delegate to static helpers on the target's class, passing the
            // target explicitly.
            0 -> ChatActivity.initUI2Click(target as ChatActivity, view)
            1 -> MapsActivity.initListenersAndObserversClick(target as MapsActivity, view)
            2 -> {
                val loginFragment = target as LoginFragment
                val inputField = loginFragment.requireBinding().textInputEditEmailOrGsmDranovoSdk
                // The keyboard is hidden from the email-or-GSM input before the swap, so it does
                // not stay open over the registration screen that replaces the login fragment.
                hideKeyboard(inputField)
                replaceFragment(loginFragment, RegisterFragment())
            }
            // Accepts any Fragment, which lets several screens share code 3 to trigger their
            // hosting activity's back handling.
            3 -> (target as Fragment).requireActivity().onBackPressed()
            4 -> {
                val bisuPhoneAuthenticationFragment = target as BisuPhoneAuthenticationFragment
                val viewModel = bisuPhoneAuthenticationFragment.viewModel
                // The tutorial list is rebuilt on every click in a fixed order of communication,
                // info and subscription, each pairing a drawable with its localized label, then
                // replaced as a whole through update.
                val tutorialItems = viewModel.tutorialItems
                val localizationHelper = viewModel.localizationHelper
                val string = localizationHelper.localizer.getString("bisu:phoneNumberExplanation:label:communication")
                val communicationItem = TutorialItemModel(R.drawable.image_phone_number_explanation_communication, string)
                val string2 = localizationHelper.localizer.getString("bisu:phoneNumberExplanation:label:info")
                val infoItem = TutorialItemModel(R.drawable.image_phone_number_explanation_info, string2)
                val string3 = localizationHelper.localizer.getString("bisu:phoneNumberExplanation:label:subscription")
                val subscriptionItem = TutorialItemModel(R.drawable.image_phone_number_explanation_subscription, string3)
                tutorialItems.update(listOf(communicationItem, infoItem, subscriptionItem))
            }
            5 -> (target as BisuPhoneVerificationFragment).findNavController().navigateUp()
            6 -> {
                val fragment = target as BisuApplyPromoCodeDialogFragment
                // The tap is tracked before the input is checked, so it is counted even when
                // nothing is sent.
                fragment.analytics.track(PromoCodeAnalyticsEvents.SEND_TAP_EVENT)
                var text2: Editable? = fragment.binding.codeInput.text
                // Blank input is treated like null: for example "   " becomes null and no request
                // is launched.
                if (text2 == null || text2.isBlank()) {
                    text2 = null
                }
                if (text2 != null) {
                    val viewModel2 = fragment.viewModel
                    // Non-blank text is sent as typed, without trimming, so " ab " is passed with
                    // its spaces.
                    val promoCode = text2.toString()
                    viewModel2.launch(PromoCodeExceptionHandler(viewModel2), ApplyPromoCodeContinuation(viewModel2, promoCode, null))
                }
            }
            7 -> {
                val fragment = target as BisuLansaTraFragment
                // The tap event is recorded first; then the campaign state is replaced by a copy
                // whose first constructor field is null and whose other fields are kept.
                fragment.tracker.track(CampaignTapEvents.tickNoCampaignEvent)
                val mutableStateFlow = fragment.viewModel.campaignState
                mutableStateFlow.value = mutableStateFlow.value.copy(null)
            }
            8 -> {
                val bisuCheckoutFragment: Fragment = target as BisuCheckoutFragment
                val layoutInflater = bisuCheckoutFragment.layoutInflater
                val binding = ImageButtonBinding.inflate(layoutInflater)
                val context = bisuCheckoutFragment.requireContext()
                // A wrap-content bottom sheet hosts the inflated image-button layout, whose close
                // button gets a listener holding this dialog.
                val bottomSheet = BottomSheet(LayoutMode.WRAP_CONTENT)
                val materialDialog = MaterialDialog(context, bottomSheet)
                binding.imageButtonClose.setOnClickListener(CheckoutDialogClickListener(materialDialog, 1))
                // Peek height is set to the whole screen height from system display metrics, so
                // the sheet opens fully instead of partly peeked.
                materialDialog.setPeekHeight(Resources.getSystem().displayMetrics.heightPixels)
                materialDialog.customView(view = binding.root, noVerticalPadding = true)
                // Binding the dialog to the fragment's view lifecycle ties its dismissal to that
                // view's destruction.
                materialDialog.lifecycleOwner(bisuCheckoutFragment.viewLifecycleOwner)
                materialDialog.show()
            }
            // Both deposit-wizard branches navigate through the fragment's openUrl, one with a pop
            // action and one toward the final step.
            9 -> (target as BisuDepositWizardFinalFragment).openUrl(ActionOnlyNavDirections(R.id.action_bisu_deposit_graph_pop))
            10 -> (target as BisuDepositWizardIntroFragment).openUrl(DepositWizardIntroDirections.ToFinalFragmentAction())
            11 -> {
                val fragment = target as BisuSlotsDialogFragment
                // The cancel event is tracked before navigating up, while the fragment is still on
                // the back stack.
                fragment.tracker.track(SlotAnalytics.cancelSlotEvent)
                fragment.findNavController().navigateUp()
            }
            12 -> {
                val fragment = target as BisuMasterpassRegisterCardDialogFragment
                // Only the card number is validated here; expiry, holder name and CVV are read
                // without a check.
                if (fragment.binding.editTextCardNumber.validate()) {
                    // The unmasked expiry is split into two-digit halves, for example "0927" gives
                    // month 9 and year 27; fewer than four characters throws
                    // StringIndexOutOfBoundsException and non-digits throw NumberFormatException.
                    val expiryMonth = Integer.parseInt(fragment.binding.expiryInput.unMasked.substring(0..1))
                    val expiryYear = Integer.parseInt(fragment.binding.expiryInput.unMasked.substring(2..3))
                    val holderName = fragment.binding.holderNameInput.text.toString()
                    val viewModel3 = fragment.viewModel
                    val cardNumber = fragment.binding.editTextCardNumber
                    val cvv = fragment.binding.editTextCvv
                    // Card number and CVV are passed as input views rather than strings, while the
                    // holder name is converted to text here.
                    viewModel3.launchDefault(RegisterCardCoroutine(viewModel3, cardNumber, expiryMonth, expiryYear, holderName, cvv, null))
                } else {
                    // On failed validation only the card-number layout shows the localized error
                    // and nothing is launched.
                    fragment.binding.cardNumberLayout.setError(fragment.getLocalizedText("bisu:registerCreditCard:error:cardNumber"))
                }
            }
            13 -> (target as GalratorApprovalsDialogFragment).findNavController().navigateUp()
            // Code 14 finds the nav controller from the toolbar view itself rather than from a
            // fragment.
            14 -> (target as MaterialToolbar).findNavController().navigateUp()
            15 -> (target as ProfileAddressesFragment).openUrl(ActionOnlyNavDirections(R.id.action_bisuAddressesAndInvoicesFragment_to_bisu_new_address_graph))
            16 -> (target as BisuProfileSingleAddressFragment).findNavController().navigateUp()
            // The invoice-creation action is built with a null first argument and false as its
            // second.
            17 -> (target as InvoiceInfosFragment).openUrl(AddressesAndInvoicesFragmentDirections.ToCreateInvoiceAction(null, false))
            18 -> (target as BisuOrdersFragment).findNavController().navigateUp()
            19 -> (target as BisuVendorDetailFragment).findNavController().navigateUp()
            20 -> {
                val viewModel = (target as BisuObtaRenFragment).viewModel
                // The view model's state flow is updated to select mail as the contact
                // verification channel.
                updateFlowValue(viewModel.state, SetContactMethodUpdate(VerificationChannel.MAIL))
            }
            21 -> CartFooterView.onFooterClick(target as CartFooterView)
            else -> (target as OrderHeaderView).onActionClick?.invoke()
        }
    }
}
