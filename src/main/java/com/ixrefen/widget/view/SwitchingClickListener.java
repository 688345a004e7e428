/*
 * Routes clicks from many screens, dialogs and views through one View.OnClickListener, with the
 * integer kind choosing which handler runs against the stored target object. Each listener is
 * built with a fixed kind and target and keeps both unchanged. On a click, onClick casts target to
 * the type that branch expects and checks it is not null. It then reads the screen's binding, view
 * model or callbacks and takes one action: tracking an event, navigating, starting a coroutine or
 * pushing a new state value. Most branches return right after their action. The banner and
 * order-header branches may return without doing anything.
 */
package com.ixrefen.widget.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.j0_2;

import ixlato.mobi.waterboyandroid.R;

import wallet.addcard.AddCardFragment;
import wallet.addcard.WalletViewModel;

import app.profile.address2.AddressAnalyticsEvents;
import app.profile.address2.HandleExceptionReference;
import app.profile.address2.ProceedAddressSuspendLambda;
import app.profile.address2.ProfileSingleAddressArgs;

import app.binding.ApprovalsBinding;

import app.selrerix.presentation.BannerView;

import presentation.base.BaseBottomSheetFragment;
import presentation.base.BaseFragment;
import presentation.base.BaseViewModel;

import app.campaign.detail.CampaignDetailEvents;
import app.campaign.detail.CampaignDetailViewData;
import app.campaign.detail.CampaignSetupLambda;

import lansatra.CampaignTapEvents;

import cardrequest.CardRequest;
import cardrequest.NewCardRequest;
import cardrequest.SavedCardRequest;

import cart.ui.CartTrackingEvents;
import cart.ui.FetchSlotsJob;

import analytics2.CheckoutEvents;
import analytics2.CheckoutNavDirections;

import collections.ListUtils;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.dalvobex.multipaysdk.ui.splash.SplashActivity;

import app.model.VerificationChannel;

import core.Unit;

import coroutines.CoroutineLaunchKt;

import app.ui.deposit.DepositWizardIntroDirections2;

import dialog.CancelableDialog;

import flow.FlowUtils;

import functions.Function0;
import functions.Function1;

import intrinsics.Intrinsics;

import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util3.ContextUtils;

import app.login.LoginFragment;
import app.login.LoginViewModel;

import navigation.NavigationAction;

import app.selrerix.orders.BisuOrdersAnalytics;
import app.selrerix.orders.OnCheckServiceCoroutine;

import app.phoneauth.PhoneAuthAnalytics;
import app.phoneauth.PostApprovalsContinuation;

import applypromocode.ui.PromoCodeAnalyticsEvents;

import scope.ViewModelScopes;

import app.ui.base2.BaseBindingScreen;
import app.ui.base2.BaseLocalizedScreen;

import sdk.MultiPaySdkComponent;

import sdkbinding.AddCardBinding;
import binding2.InputFormBinding;

import session.SdkSession;

import text.StringIndexKt;

import app.tracking.Trackable;
import app.tracking.TrackableImpl;
import app.tracking.TrackerHub;

import tr.com.selrerix.app.bisu.presentation.screen.auth.phoneauthentication.BisuPhoneAuthenticationFragment;
import tr.com.selrerix.app.bisu.presentation.screen.auth.phoneauthentication.BisuPhoneAuthenticationViewModel;
import tr.com.selrerix.app.bisu.presentation.screen.auth.verificationcodenotreceived.BisuVerificationCodeNotReceivedDialogFragment;
import tr.com.selrerix.app.bisu.presentation.screen.campaigns.applypromocode.BisuApplyPromoCodeDialogFragment;
import tr.com.selrerix.app.bisu.presentation.screen.campaigns.campaignDetail.BisuCampaignDetailFragment;
import tr.com.selrerix.app.bisu.presentation.screen.cart.campaigns.BisuLansaTraFragment;
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartFragment;
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartViewModel;
import tr.com.selrerix.app.bisu.presentation.screen.cart.checkout.BisuCheckoutFragment;
import tr.com.selrerix.app.bisu.presentation.screen.cart.deposit.BisuDepositWizardIntroFragment;
import tr.com.selrerix.app.bisu.presentation.screen.payment.BisuPaymentMethodsFragment;
import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.map.BisuProfileNewAddressMapFragment;
import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.single.BisuProfileSingleAddressFragment;
import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.single.BisuProfileSingleAddressViewModel;
import tr.com.selrerix.app.bisu.presentation.screen.profile.addressesandinvoices.invoiceInfos.create.BisuCreateInvoiceInfoFragment;
import tr.com.selrerix.app.bisu.presentation.screen.profile.generalinformation.BisuGeneralInformationFragment;
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.BisuOrdersFragment;
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.BisuOrdersViewModel;
import tr.com.selrerix.app.bisu.presentation.screen.profile.support.request.BisuSupportOrderRequestDialog;
import tr.com.selrerix.app.bisu.presentation.screen.obtaren.BisuObtaRenFragment;
import tr.com.selrerix.app.bisu.presentation.screen.obtaren.BisuObtaRenViewModel;
import tr.com.selrerix.app.bisu.presentation.widget.OrderDetailHeaderView;
import tr.com.selrerix.app.core.domain.model.Campaign;
import tr.com.selrerix.app.core.domain.model.CampaignAction;
import tr.com.selrerix.app.core.domain.model.Dialog;

import app.ui.AppUtils;

import app.auth.verificationcodenotreceived.VerificationCodeNotReceivedDialogFragmentDirections;

import views.EncryptLog;

import app.navigation.WebViewDirections;

import obtaren.SetContactMethodUpdate;

import strings.StringBuilderUtils;

// Shared click listener; kind selects which screen's handler runs on target.
public final class SwitchingClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 23 have their own cases, and every other value,
     * negative ones included, falls to the default branch.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on; its runtime type must match what that kind's case
     * casts to, or the cast throws ClassCastException on the first click.
     */
    public final Object target;

    /**
     * Nothing is checked here, so a wrong kind and target pair only fails when the view is
     * clicked.
     */
    public SwitchingClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Copies kind into a local before the switch; both fields are final, so this listener
        // always takes the same branch.
        int choice = this.kind;
        // Only case 17 sets this, to true, when an address id is present; every other branch
        // leaves it false.
        boolean flag = false;
        // Set only in case 4, to either a NewCardRequest or a SavedCardRequest, before it is
        // handed to the wallet view model.
        CardRequest newCardRequest;
        switch (choice) {
            case 0:
                // Kinds 0 to 2 pass the target and the clicked view straight to static handlers on
                // ChatActivity and MapsActivity.
                ChatActivity.onAlertDialogClick((AlertDialog) this.target, view);
                return;
            case 1:
                ChatActivity.onBottomSheetClick((BottomSheetDialogFragment) this.target, view);
                return;
            case 2:
                MapsActivity.onViewClick((MapsActivity) this.target, view);
                return;
            case 3:
                CancelableDialog cancelableDialog = (CancelableDialog) this.target;
                // The companion value is read but not used; the branch only checks the dialog and
                // cancels it.
                int i3 = CancelableDialog.Companion;
                Intrinsics.checkNotNullParameter(cancelableDialog, "this$0");
                cancelableDialog.cancel();
                return;
            case 4:
                // Submits the add-card form: clears old field errors, reads the trimmed inputs,
                // builds a card request and pushes it to the view model.
                AddCardFragment addCardFragment = (AddCardFragment) this.target;
                int companion = AddCardFragment.Companion;
                Intrinsics.checkNotNullParameter(addCardFragment, "this$0");
                // The alias, card number and CVV fields have their error state cleared before the
                // values are read, so messages from an earlier attempt do not stay on screen.
                TextInputEditText textInputEditText = ((AddCardBinding) addCardFragment.getBinding()).alias;
                Intrinsics.checkNotNullExpressionValue(textInputEditText, "requireBinding().textInputEditCardAliasDranovoSdk");
                EncryptLog.clearError(textInputEditText);
                TextInputEditText textInputEditText2 = ((AddCardBinding) addCardFragment.getBinding()).cardNumber;
                Intrinsics.checkNotNullExpressionValue(textInputEditText2, "requireBinding().textInp\u2026EditCardNumberDranovoSdk");
                EncryptLog.clearError(textInputEditText2);
                TextInputEditText textInputEditText3 = ((AddCardBinding) addCardFragment.getBinding()).cvv;
                Intrinsics.checkNotNullExpressionValue(textInputEditText3, "requireBinding().textInputEditCardCvvDranovoSdk");
                EncryptLog.clearError(textInputEditText3);
                // Each value is the field text, trimmed. String.valueOf turns a null Editable into
                // the text "null", not an empty string.
                String obj2 = StringIndexKt.trim(String.valueOf(((AddCardBinding) addCardFragment.getBinding()).alias.getText())).toString();
                String obj3 = StringIndexKt.trim(String.valueOf(((AddCardBinding) addCardFragment.getBinding()).cardNumber.getText())).toString();
                String obj4 = StringIndexKt.trim(String.valueOf(((AddCardBinding) addCardFragment.getBinding()).cvv.getText())).toString();
                // viewModel must be set before the click. If it is null, control reaches the
                // uninitialized-property throw at the end of this case and no request is built.
                WalletViewModel walletViewModel = addCardFragment.viewModel;
                if (walletViewModel != null) {
                    Intrinsics.checkNotNullParameter(obj4, "cvv");
                    Intrinsics.checkNotNullParameter(obj2, "cardAlias");
                    j0_2 stateLiveData = walletViewModel.stateLiveData;
                    Intrinsics.checkNotNullParameter(obj3, "str");
                    // Keeps only the digits of the card number. "4111 1111-1111 1111" becomes
                    // "4111111111111111", and an input with no digits becomes "".
                    Pattern compile = Pattern.compile("[^\\d]");
                    Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
                    Matcher matcher = compile.matcher(obj3);
                    String replaceAll = matcher.replaceAll("");
                    Intrinsics.checkNotNullExpressionValue(replaceAll, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
                    // The request type depends only on the SDK session key. If the key is null or
                    // empty, a NewCardRequest is built. Otherwise a SavedCardRequest is built from
                    // the same digits, CVV, alias, merchant id and a new id.
                    String sessionKey = SdkSession.sessionKey;
                    if (sessionKey == null || sessionKey.length() == 0) {
                        // The SDK component must be set before the click. Without it the throw on
                        // the next lines ends the click and no request is posted.
                        MultiPaySdkComponent dranoVoSdkComponent = AppUtils.dranoVoSdkComponent;
                        if (dranoVoSdkComponent != null) {
                            String merchantId = dranoVoSdkComponent.merchantId;
                            // A fresh random UUID string is made for every click, so repeated
                            // submits of the same card carry different draft wallet ids.
                            String draftWalletId2 = UUID.randomUUID().toString();
                            Intrinsics.checkNotNullExpressionValue(draftWalletId2, "randomUUID().toString()");
                            newCardRequest = new NewCardRequest(replaceAll, obj4, obj2, merchantId, draftWalletId2);
                        } else {
                            // If this call returns, throw null raises a NullPointerException, so
                            // the branch never falls through with newCardRequest unset.
                            Intrinsics.throwUninitializedPropertyAccessException("dranoVoSdkComponent");
                            throw null;
                        }
                    } else {
                        MultiPaySdkComponent dranoVoSdkComponent2 = AppUtils.dranoVoSdkComponent;
                        if (dranoVoSdkComponent2 != null) {
                            String merchantId2 = dranoVoSdkComponent2.merchantId;
                            String draftWalletId3 = UUID.randomUUID().toString();
                            Intrinsics.checkNotNullExpressionValue(draftWalletId3, "randomUUID().toString()");
                            // Gets the same arguments as the NewCardRequest branch; only the
                            // request class differs.
                            newCardRequest = new SavedCardRequest(replaceAll, obj4, obj2, merchantId2, draftWalletId3);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("dranoVoSdkComponent");
                            throw null;
                        }
                    }
                    // Hands the built request to the view model's stateLiveData through j; the
                    // fragment does nothing more after this.
                    stateLiveData.j(newCardRequest);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            case 5:
                // Reads the email-or-GSM field, clears its error, stores the trimmed text on the
                // fragment and pushes it to the login view model.
                LoginFragment loginFragment = (LoginFragment) this.target;
                int companion2 = LoginFragment.Companion;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                TextInputEditText textInputEditText4 = ((InputFormBinding) loginFragment.getBinding()).inputField;
                Intrinsics.checkNotNullExpressionValue(textInputEditText4, "requireBinding().textInp\u2026EditEmailOrGsmDranovoSdk");
                EncryptLog.clearError(textInputEditText4);
                String obj5 = StringIndexKt.trim(String.valueOf(((InputFormBinding) loginFragment.getBinding()).inputField.getText())).toString();
                // The trimmed value is stored on the fragment before the view model check. It is
                // saved even when the missing view model then ends the click with an exception.
                loginFragment.emailOrGsm = obj5;
                LoginViewModel loginViewModel = loginFragment.viewModel;
                if (loginViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                } else if (obj5 != null) {
                    // Sends the trimmed text, which may be empty, to the view model's email holder
                    // through j; no format check happens here.
                    loginViewModel.email.j(obj5);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("emailOrGsm");
                    throw null;
                }
            case 6:
                // Restarts the SDK flow. It starts the splash activity from an intent built with
                // the flag true, then finishes the hosting activity.
                Fragment toolbarFragment = (Fragment) this.target;
                Intrinsics.checkNotNullParameter(toolbarFragment, "$this_toolbarClose");
                int i6 = SplashActivity.Companion;
                FragmentActivity requireActivity = toolbarFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                // The new activity is started before finish is called, so requireActivity still
                // returns the live host when the intent is built.
                toolbarFragment.startActivity(SplashActivity.SplashIntentBuilder.createIntent(requireActivity, true));
                toolbarFragment.requireActivity().finish();
                return;
            case 7:
                // Sends the phone number and the checked approvals. It tracks the send-SMS tap
                // first, then launches PostApprovalsContinuation on the view model.
                BisuPhoneAuthenticationFragment bisuPhoneAuthenticationFragment = (BisuPhoneAuthenticationFragment) this.target;
                int companion3 = BisuPhoneAuthenticationFragment.Companion;
                Intrinsics.checkNotNullParameter(bisuPhoneAuthenticationFragment, "this$0");
                bisuPhoneAuthenticationFragment.getTracker().track(PhoneAuthAnalytics.sendSmsTapEvent);
                // The ids of every checked approval item are copied into a list, which the
                // coroutine receives together with the phone number.
                List<Long> checkedIds = ListUtils.toList(((ApprovalsBinding) bisuPhoneAuthenticationFragment.getBinding2()).approvalsView.getCheckedItemIds());
                // The phone number is the builder from startWith('5') followed by the unmasked
                // text of the masked input, so the mask characters are not included.
                String phoneNumber = StringBuilderUtils.startWith('5').append(((ApprovalsBinding) bisuPhoneAuthenticationFragment.getBinding2()).maskedInput.getUnMasked()).toString();
                BisuPhoneAuthenticationViewModel viewModel = bisuPhoneAuthenticationFragment.getViewModel();
                // Both the view model and the phone number are null-checked before launchDefault,
                // so a missing view model fails here, before the coroutine is created.
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
                BaseViewModel.launchDefault(viewModel, new PostApprovalsContinuation(viewModel, checkedIds, phoneNumber, null));
                return;
            case 8:
                // Opens the phone-authentication action with the argument false, passed through
                // the fragment's openUrl.
                BaseBottomSheetFragment baseBottomSheetFragment = (BisuVerificationCodeNotReceivedDialogFragment) this.target;
                int companion4 = BisuVerificationCodeNotReceivedDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(baseBottomSheetFragment, "this$0");
                VerificationCodeNotReceivedDialogFragmentDirections.Companion companion5 = VerificationCodeNotReceivedDialogFragmentDirections.Companion;
                baseBottomSheetFragment.openUrl(new VerificationCodeNotReceivedDialogFragmentDirections.ActionToPhoneAuthentication(false));
                return;
            case 9:
                // Tracks the promo-code cancel tap, then pops the back stack, so the event is
                // recorded even if nothing is left to pop.
                BaseBindingScreen baseBindingScreen = (BisuApplyPromoCodeDialogFragment) this.target;
                int companion6 = BisuApplyPromoCodeDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(baseBindingScreen, "this$0");
                baseBindingScreen.getTracker().track(PromoCodeAnalyticsEvents.CANCEL_TAP_EVENT);
                AppUtils.findNavController(baseBindingScreen).popBackStack();
                return;
            case 10:
                // Tracks a back tap that carries the campaign id, then opens the campaign action's
                // deeplink.
                BisuCampaignDetailFragment bisuCampaignDetailFragment = (BisuCampaignDetailFragment) this.target;
                Intrinsics.checkNotNullParameter(bisuCampaignDetailFragment, "this$0");
                TrackerHub tracker = bisuCampaignDetailFragment.getTracker();
                CampaignDetailViewData campaignDetailViewData = (CampaignDetailViewData) bisuCampaignDetailFragment.getViewModel().viewData.d();
                Campaign campaign3;
                // If the view data or its campaign is missing, the null id reaches String.valueOf
                // and the event reports the text "null".
                String valueOf = String.valueOf((campaignDetailViewData == null || (campaign3 = campaignDetailViewData.campaign) == null) ? null : campaign3.id);
                TrackableImpl trackableImpl = CampaignDetailEvents.backTapEvent;
                Trackable.Companion companion7 = Trackable.Companion;
                // The event sent is built from CampaignSetupLambda with the id. The backTapEvent
                // read just above is not what this branch passes to track.
                Trackable build = Trackable.Companion.build(new CampaignSetupLambda(valueOf));
                tracker.track(build);
                Context requireContext = bisuCampaignDetailFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // The view data is read a second time, and any missing link in the chain (view
                // data, campaign, action or deeplink) leaves str2 null.
                CampaignDetailViewData campaignDetailViewData2 = (CampaignDetailViewData) bisuCampaignDetailFragment.getViewModel().viewData.d();
                Campaign campaign;
                CampaignAction campaignAction;
                String str2 = null;
                if (!(campaignDetailViewData2 == null || (campaign = campaignDetailViewData2.campaign) == null || (campaignAction = campaign.action) == null)) {
                    str2 = campaignAction.deeplink;
                }
                // A null deeplink becomes "", so openUrl always receives a non-null string.
                ContextUtils.openUrl(requireContext, str2 != null ? str2 : "");
                return;
            case 11:
                // Tracks the campaigns back event, then pops the back stack.
                BaseLocalizedScreen baseLocalizedScreen = (BisuLansaTraFragment) this.target;
                int companion8 = BisuLansaTraFragment.Companion;
                Intrinsics.checkNotNullParameter(baseLocalizedScreen, "this$0");
                baseLocalizedScreen.getTracker().track(CampaignTapEvents.backEvent);
                AppUtils.findNavController(baseLocalizedScreen).popBackStack();
                return;
            case 12:
                // Tracks the checkout tap, then launches FetchSlotsJob on the cart view model. It
                // only starts the job and does not wait for it.
                BisuCartFragment bisuCartFragment = (BisuCartFragment) this.target;
                int companion9 = BisuCartFragment.Companion;
                Intrinsics.checkNotNullParameter(bisuCartFragment, "this$0");
                bisuCartFragment.getTracker().track(CartTrackingEvents.cartCheckoutEvent);
                BisuCartViewModel viewModel2 = bisuCartFragment.getViewModel();
                Objects.requireNonNull(viewModel2);
                BaseViewModel.launchDefault(viewModel2, new FetchSlotsJob(viewModel2, null));
                return;
            case 13:
                // Tracks the invoice-info event, then navigates to the invoice-info selection
                // dialog through the action id passed to openUrl.
                BisuCheckoutFragment bisuCheckoutFragment = (BisuCheckoutFragment) this.target;
                int companion10 = BisuCheckoutFragment.Companion;
                Intrinsics.checkNotNullParameter(bisuCheckoutFragment, "this$0");
                bisuCheckoutFragment.getTracker().track(CheckoutEvents.invoiceInfoEvent);
                CheckoutNavDirections.Companion companion11 = CheckoutNavDirections.Companion;
                bisuCheckoutFragment.openUrl(new NavigationAction((int) R.id.action_bisuCheckoutFragment_to_BisuCartInvoiceInfoSelectionDialogFragment));
                return;
            case 14:
                // Navigates from the deposit wizard intro to the selection screen. The constant
                // read just above has no effect on where it goes.
                BaseFragment baseFragment = (BisuDepositWizardIntroFragment) this.target;
                int companion12 = BisuDepositWizardIntroFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                DepositWizardIntroDirections2.Companion companion13 = DepositWizardIntroDirections2.Companion;
                baseFragment.openUrl(new NavigationAction((int) R.id.action_bisuDepositWizardIntroFragment_to_bisuDepositWizardSelectionFragment));
                return;
            case 15:
                // Opens the card-registration terms in the web view. The title comes from the
                // localized string lookup, and the address is fixed in code.
                BisuPaymentMethodsFragment bisuPaymentMethodsFragment = (BisuPaymentMethodsFragment) this.target;
                BisuPaymentMethodsFragment.Companion companion14 = BisuPaymentMethodsFragment.Companion;
                Intrinsics.checkNotNullParameter(bisuPaymentMethodsFragment, "this$0");
                String a2 = bisuPaymentMethodsFragment.getLocalized().getString("bisu:registerCreditCard:label:termsLinkText");
                WebViewDirections.Companion companion15 = WebViewDirections.Companion;
                // Null-checks the looked-up title before the action is built, so a missing
                // localized string stops the click here.
                Intrinsics.checkNotNullParameter(a2, "title");
                bisuPaymentMethodsFragment.openUrl(new WebViewDirections.OpenWebViewAction(a2, "https://www.masterpassturkiye.com/TermsAndConditions.aspx"));
                return;
            case 16:
                // Cases 16, 19 and 21 only pop the navigation back stack of their fragment or
                // dialog.
                BisuProfileNewAddressMapFragment bisuProfileNewAddressMapFragment = (BisuProfileNewAddressMapFragment) this.target;
                BisuProfileNewAddressMapFragment.Companion companion16 = BisuProfileNewAddressMapFragment.Companion;
                Intrinsics.checkNotNullParameter(bisuProfileNewAddressMapFragment, "this$0");
                AppUtils.findNavController(bisuProfileNewAddressMapFragment).popBackStack();
                return;
            case 17:
                // Tracks the save tap, then launches ProceedAddressSuspendLambda with errors
                // passed to HandleExceptionReference.
                BisuProfileSingleAddressFragment bisuProfileSingleAddressFragment = (BisuProfileSingleAddressFragment) this.target;
                BisuProfileSingleAddressFragment.Companion companion17 = BisuProfileSingleAddressFragment.Companion;
                Intrinsics.checkNotNullParameter(bisuProfileSingleAddressFragment, "this$0");
                bisuProfileSingleAddressFragment.getTracker().track(AddressAnalyticsEvents.saveAddressEvent);
                BisuProfileSingleAddressViewModel viewModel3 = bisuProfileSingleAddressFragment.getViewModel();
                // The flag is true only for a non-empty addressId from the nav args. For example,
                // "" gives false and "42" gives true, and the lambda receives that flag.
                if (((ProfileSingleAddressArgs) bisuProfileSingleAddressFragment.navArgs.getValue()).addressId.length() > 0) {
                    flag = true;
                }
                // The view model is null-checked only after the tracking event and the nav-args
                // read, so both happen before a missing view model fails.
                Objects.requireNonNull(viewModel3);
                viewModel3.launch(new HandleExceptionReference(viewModel3), new ProceedAddressSuspendLambda(flag, viewModel3, null));
                return;
            case 18:
                // Hands the click to the fragment's own onBackRequested, so the back behavior is
                // decided inside the fragment.
                BisuCreateInvoiceInfoFragment bisuCreateInvoiceInfoFragment = (BisuCreateInvoiceInfoFragment) this.target;
                int companion18 = BisuCreateInvoiceInfoFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(bisuCreateInvoiceInfoFragment, "this$0");
                bisuCreateInvoiceInfoFragment.onBackRequested();
                return;
            case 19:
                BisuGeneralInformationFragment bisuGeneralInformationFragment = (BisuGeneralInformationFragment) this.target;
                int companion19 = BisuGeneralInformationFragment.Companion;
                Intrinsics.checkNotNullParameter(bisuGeneralInformationFragment, "this$0");
                AppUtils.findNavController(bisuGeneralInformationFragment).popBackStack();
                return;
            case 20:
                // Tracks the browse tap, then launches OnCheckServiceCoroutine in the view model's
                // scope. The null and 0 are passed through, and 3 is the last argument.
                BisuOrdersFragment bisuOrdersFragment = (BisuOrdersFragment) this.target;
                int companion20 = BisuOrdersFragment.ZERO;
                Intrinsics.checkNotNullParameter(bisuOrdersFragment, "this$0");
                bisuOrdersFragment.getTracker().track(BisuOrdersAnalytics.tapBrowseEvent);
                BisuOrdersViewModel viewModel4 = bisuOrdersFragment.getViewModel();
                Objects.requireNonNull(viewModel4);
                CoroutineLaunchKt.launch(ViewModelScopes.viewModelScope(viewModel4), null, 0, new OnCheckServiceCoroutine(viewModel4, null), 3);
                return;
            case 21:
                BisuSupportOrderRequestDialog bisuSupportOrderRequestDialog = (BisuSupportOrderRequestDialog) this.target;
                BisuSupportOrderRequestDialog.Companion companion21 = BisuSupportOrderRequestDialog.Companion;
                Intrinsics.checkNotNullParameter(bisuSupportOrderRequestDialog, "this$0");
                AppUtils.findNavController(bisuSupportOrderRequestDialog).popBackStack();
                return;
            case 22:
                // Pushes a SetContactMethodUpdate with VerificationChannel.PHONE into the view
                // model's stateLiveData through FlowUtils.updateFlowValue. No event is tracked
                // first.
                BisuObtaRenFragment bisuObtaRenFragment = (BisuObtaRenFragment) this.target;
                int companion22 = BisuObtaRenFragment.NO_INDEX;
                Intrinsics.checkNotNullParameter(bisuObtaRenFragment, "this$0");
                BisuObtaRenViewModel obtaRenViewModel = bisuObtaRenFragment.getViewModel();
                FlowUtils.updateFlowValue(obtaRenViewModel.stateLiveData, new SetContactMethodUpdate(VerificationChannel.PHONE));
                return;
            case 23:
                // Calls the banner's onActionClick with the action link. Nothing happens unless
                // the banner, its action, the link and the callback are all non-null.
                BannerView bannerView = (BannerView) this.target;
                int i4 = BannerView.defaultStyle;
                Intrinsics.checkNotNullParameter(bannerView, "this$0");
                Dialog.Banner banner = bannerView.banner;
                Dialog.Action action;
                if (banner != null && (action = banner.action) != null) {
                    String str3 = action.link;
                    Function1 actionClick;
                    if (str3 != null && (actionClick = bannerView.onActionClick) != null) {
                        actionClick.invoke(str3);
                        return;
                    }
                    return;
                } else {
                    return;
                }
            default:
                // Every kind outside 0 to 23 ends up here, so the target must be an
                // OrderDetailHeaderView or the cast fails.
                OrderDetailHeaderView orderDetailHeaderView = (OrderDetailHeaderView) this.target;
                int i5 = OrderDetailHeaderView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(orderDetailHeaderView, "this$0");
                // The header's onActionClick is called with no arguments if it is set. If it is
                // null, the click does nothing.
                Function0<Unit> headerAction = orderDetailHeaderView.onActionClick;
                if (headerAction != null) {
                    headerAction.invoke();
                    return;
                }
                return;
        }
    }
}
