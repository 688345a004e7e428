/*
 * Maps a click to one of twenty-two handlers chosen by kind, and each casts the single captured
 * target to the screen, view or adapter it belongs to. Most handlers follow one pattern:
 * null-check the target, sometimes dispatch an analytics event through its analytics(), then
 * navigate with its nav controller, usually navigateUp. Other handlers finish the host activity
 * with a result, start the add-wallet screen, move a PIN field's cursor, or centre the map on the
 * user or ask for location permission. The rest trigger deposit events, open a deep link, launch
 * OTP validation or forward a banner close. A kind that does not match the target's type fails
 * with ClassCastException on click.
 */
package com.ixrefen.widget.adaptor;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ixlato.mobi.waterboyandroid.R;

import app.analytics.addressdialog.AddressDialogEvents;
import appcontext.AppContextProvider;
import presentation.base.BaseViewModel;
import app.binding.MasterPassBinding;
import app.campaign.detail.CampaignDetailEvents;
import app.ui.base.CampaignListFragment;
import app.category2.CategoryAnalytics;
import analytics2.CheckoutEvents;
import contract.ContractFragment;
import app.util3.ContextUtils;
import functions.Callback0;
import app.selrerix.home.HomeEvents;
import app.cart.invoiceinfo.InvoiceAnalyticsEvents;
import lang.NullChecks;
import app.masterpass.otp.MasterpassOtpDialogArgs;
import app.masterpass.otp.ValidateTransactionCoroutine;
import navactions.NavigationAction;
import app.navigation.AccountDirections;
import app.navigation.BisuDirections;
import navhost.NavHosts;
import navigation.AppComponents;
import app.phoneauth.PhoneAuthAnalytics;
import reflection.DelegatedProperty;
import kotlin.Unit;
import text.StringExtensions;
import app.selrerix.presentation.BannerView;
import dranovo.wallet.ui.WalletFragment;

import pelriren.masterpass.attributes.MasterPassEditText;

import com.ixrefen.widget.view.ChatActivity;
import com.dalvobex.multipaysdk.ui.addwallet.AddWalletActivity;
import com.dalvobex.multipaysdk.view.PinEntryEditText;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.CameraPosition;
import com.yandex.mapkit.user_location.UserLocationLayer;

import java.util.Objects;

import tr.com.selrerix.app.bisu.presentation.screen.address.BisuAddressLocationConfirmationFragment;
import tr.com.selrerix.app.bisu.presentation.screen.address.temporary.BisuTemporaryAddressFragment;
import tr.com.selrerix.app.bisu.presentation.screen.auth.phoneauthentication.BisuPhoneAuthenticationFragment;
import tr.com.selrerix.app.bisu.presentation.screen.auth.verificationcodenotreceived.BisuVerificationCodeNotReceivedDialogFragment;
import tr.com.selrerix.app.bisu.presentation.screen.campaigns.campaignDetail.BisuCampaignDetailFragment;
import tr.com.selrerix.app.bisu.presentation.screen.cart.checkout.BisuCheckoutFragment;
import tr.com.selrerix.app.bisu.presentation.screen.cart.deposit.BisuDepositViewModel;
import tr.com.selrerix.app.bisu.presentation.screen.cart.deposit.BisuDepositWizardSelectionFragment;
import tr.com.selrerix.app.bisu.presentation.screen.cart.invoiceInfo.BisuCartInvoiceInfoSelectionDialogFragment;
import tr.com.selrerix.app.bisu.presentation.screen.category.BisuCategoriesFragment;
import tr.com.selrerix.app.bisu.presentation.screen.home.home.BisuHomeFragment;
import tr.com.selrerix.app.bisu.presentation.screen.home.home.address.BisuAddressSelectionDialog;
import tr.com.selrerix.app.bisu.presentation.screen.payment.BisuPaymentMethodsFragment;
import tr.com.selrerix.app.bisu.presentation.screen.payment.masterpass.otp.BisuMasterpassOtpDialogFragment;
import tr.com.selrerix.app.bisu.presentation.screen.payment.masterpass.otp.BisuMasterpassOtpViewModel;
import tr.com.selrerix.app.bisu.presentation.screen.webview.pdf.PdfViewerFragment;
import tr.com.selrerix.app.bisu.presentation.screen.obtaren.BisuObtaRenFragment;

public final class ClickDispatcher implements View.OnClickListener {
    // Selects which handler onClick runs.
    public final int kind;
    /**
     * The one captured object. Its type is fixed by kind, and any kind above 20 treats it as a
     * BannerView.
     */
    public final Object target;

    public ClickDispatcher(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // Delegates to the adapter with the clicked view; nothing else happens for this
                // kind.
                MessageAdapter.onItemClick((MessageAdapter) this.target, view);
                return;
            }
            case 1: {
                ChatActivity.onViewClick((ChatActivity) this.target, view);
                return;
            }
            case 2: {
                ContractFragment contractFragment = (ContractFragment) this.target;
                int i = ContractFragment.DEFAULT_STATE;
                NullChecks.checkNotNullParameter(contractFragment, "this$0");
                // -1 is Activity.RESULT_OK. It is set before finish so the activity that started
                // this one receives it.
                contractFragment.requireActivity().setResult(-1);
                contractFragment.requireActivity().finish();
                return;
            }
            case 3: {
                WalletFragment walletFragment = (WalletFragment) this.target;
                int i1 = WalletFragment.DEFAULT_STATE;
                NullChecks.checkNotNullParameter(walletFragment, "this$0");
                int i2 = AddWalletActivity.X;
                FragmentActivity requireActivity = walletFragment.requireActivity();
                NullChecks.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                // 1989 is the request code, so the fragment's onActivityResult must compare
                // against the same value to pick up the add-wallet result.
                walletFragment.startActivityForResult(new Intent(requireActivity, AddWalletActivity.class), 1989);
                return;
            }
            case 4: {
                PinEntryEditText pinEntryEditText = (PinEntryEditText) this.target;
                int i3 = PinEntryEditText.l;
                NullChecks.checkNotNullParameter(pinEntryEditText, "this$0");
                // checkNotNull throws if the field returns null text, so moving the cursor assumes
                // a non-null CharSequence.
                CharSequence text = pinEntryEditText.getText();
                NullChecks.checkNotNull(text);
                // Places the cursor after the last character before any other listener runs; with
                // four digits typed, the selection goes to index 4.
                pinEntryEditText.setSelection(text.length());
                // The field h, typed as View.OnClickListener, receives the same clicked view when
                // set. When it is null, the click ends after the cursor move.
                View.OnClickListener onClickListener = pinEntryEditText.h;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                    return;
                }
                return;
            }
            case 5: {
                BisuAddressLocationConfirmationFragment bisuAddressLocationConfirmationFragment = (BisuAddressLocationConfirmationFragment) this.target;
                BisuAddressLocationConfirmationFragment.Companion companion = BisuAddressLocationConfirmationFragment.Companion;
                NullChecks.checkNotNullParameter(bisuAddressLocationConfirmationFragment, "this$0");
                // Prefers the camera target reported by the user-location layer. A null layer,
                // position or target falls through to the permission path below.
                Point target = null;
                UserLocationLayer userLocationLayer = bisuAddressLocationConfirmationFragment.userLocationLayer;
                if (userLocationLayer != null) {
                    CameraPosition cameraPosition = userLocationLayer.cameraPosition();
                    if (cameraPosition != null) {
                        target = cameraPosition.getTarget();
                    }
                }
                if (target != null) {
                    // Centres on the target's latitude and longitude, passing 18.0 as the third
                    // moveCamera argument.
                    bisuAddressLocationConfirmationFragment.moveCamera(target.getLatitude(), target.getLongitude(), 18.0d);
                    return;
                }
                Context requireContext = bisuAddressLocationConfirmationFragment.requireContext();
                NullChecks.checkNotNullExpressionValue(requireContext, "requireContext()");
                // Only coarse location permission is checked. When it is missing,
                // ALL_LOCATION_PERMISSION_OPTIONS is handed to the launcher instead of enabling
                // user location.
                if (ContextUtils.hasCoarseLocationPermission(requireContext)) {
                    bisuAddressLocationConfirmationFragment.enableUserLocation();
                    return;
                } else {
                    bisuAddressLocationConfirmationFragment.locationPermissionLauncher.a(BisuAddressLocationConfirmationFragment.ALL_LOCATION_PERMISSION_OPTIONS);
                    return;
                }
            }
            case 6: {
                BisuTemporaryAddressFragment bisuTemporaryAddressFragment = (BisuTemporaryAddressFragment) this.target;
                BisuTemporaryAddressFragment.Companion companion2 = BisuTemporaryAddressFragment.Companion;
                NullChecks.checkNotNullParameter(bisuTemporaryAddressFragment, "this$0");
                // navigateUp pops one destination off this fragment's navigation back stack.
                AppComponents.navController(bisuTemporaryAddressFragment).navigateUp();
                return;
            }
            case 7: {
                BisuPhoneAuthenticationFragment bisuPhoneAuthenticationFragment = (BisuPhoneAuthenticationFragment) this.target;
                int i4 = BisuPhoneAuthenticationFragment.DEFAULT_STATE;
                NullChecks.checkNotNullParameter(bisuPhoneAuthenticationFragment, "this$0");
                // The close-tap event is dispatched before navigateNext, so it is recorded even
                // though navigation then moves the screen away.
                bisuPhoneAuthenticationFragment.analytics().dispatch(PhoneAuthAnalytics.closeTapEvent);
                bisuPhoneAuthenticationFragment.navigateNext();
                return;
            }
            case 8: {
                BisuVerificationCodeNotReceivedDialogFragment bisuVerificationCodeNotReceivedDialogFragment = (BisuVerificationCodeNotReceivedDialogFragment) this.target;
                int i5 = BisuVerificationCodeNotReceivedDialogFragment.defaultValue;
                NullChecks.checkNotNullParameter(bisuVerificationCodeNotReceivedDialogFragment, "this$0");
                AppComponents.navController(bisuVerificationCodeNotReceivedDialogFragment).navigateUp();
                return;
            }
            case 9: {
                BisuCampaignDetailFragment bisuCampaignDetailFragment = (BisuCampaignDetailFragment) this.target;
                int i6 = BisuCampaignDetailFragment.ZERO_INDEX;
                NullChecks.checkNotNullParameter(bisuCampaignDetailFragment, "this$0");
                // The back-tap event goes out first, then the screen pops, the same order kinds
                // 11, 14 and 16 use.
                bisuCampaignDetailFragment.analytics().dispatch(CampaignDetailEvents.backTapEvent);
                AppComponents.navController(bisuCampaignDetailFragment).navigateUp();
                return;
            }
            case 10: {
                CampaignListFragment campaignListFragment = (CampaignListFragment) this.target;
                NullChecks.checkNotNullParameter(campaignListFragment, "this$0");
                AccountDirections.Companion.getClass();
                // Builds the action from the global promo-code dialog id and sends it through the
                // fragment's own navigate helper rather than through navController.
                NavigationAction actionGlobalBisuApplyPromoCodeDialogFragment = new NavigationAction(R.id.action_global_bisuApplyPromoCodeDialogFragment);
                DelegatedProperty<Object>[] delegatedProperties = CampaignListFragment.delegates;
                campaignListFragment.navigate(actionGlobalBisuApplyPromoCodeDialogFragment);
                return;
            }
            case 11: {
                BisuCheckoutFragment bisuCheckoutFragment = (BisuCheckoutFragment) this.target;
                int i7 = BisuCheckoutFragment.defaultIndex;
                NullChecks.checkNotNullParameter(bisuCheckoutFragment, "this$0");
                bisuCheckoutFragment.analytics().dispatch(CheckoutEvents.tapBackEvent);
                AppComponents.navController(bisuCheckoutFragment).navigateUp();
                return;
            }
            case 12: {
                BisuDepositWizardSelectionFragment bisuDepositWizardSelectionFragment = (BisuDepositWizardSelectionFragment) this.target;
                int i8 = BisuDepositWizardSelectionFragment.DEFAULT_INDEX;
                NullChecks.checkNotNullParameter(bisuDepositWizardSelectionFragment, "this$0");
                BisuDepositViewModel viewModel = bisuDepositWizardSelectionFragment.getViewModel();
                // A true areDepositsValid triggers errorEvent and a false one triggers
                // invalidDepositEvent, so exactly one of the two events fires per click.
                if (viewModel.areDepositsValid()) {
                    viewModel.errorEvent.trigger();
                    return;
                } else {
                    viewModel.invalidDepositEvent.trigger();
                    return;
                }
            }
            case 13: {
                BisuCartInvoiceInfoSelectionDialogFragment bisuCartInvoiceInfoSelectionDialogFragment = (BisuCartInvoiceInfoSelectionDialogFragment) this.target;
                BisuCartInvoiceInfoSelectionDialogFragment.Companion companion4 = BisuCartInvoiceInfoSelectionDialogFragment.Companion;
                NullChecks.checkNotNullParameter(bisuCartInvoiceInfoSelectionDialogFragment, "this$0");
                bisuCartInvoiceInfoSelectionDialogFragment.analytics().dispatch(InvoiceAnalyticsEvents.invoiceTapEvent);
                // Reads the deep-link template through the app-wide context provider rather than
                // the dialog's own context.
                String string = AppContextProvider.get().getResources().getString(R.string.deep_link_bisu_create_invoice_info);
                NullChecks.checkNotNullExpressionValue(string, "resources.getString(stringResId)");
                // Replaces the {shouldBeSelectedAfterCreated} placeholder with "true" before
                // parsing. For example, a template ending in
                // ?select={shouldBeSelectedAfterCreated} becomes ?select=true.
                Uri uri = Uri.parse(StringExtensions.replace(string, "{shouldBeSelectedAfterCreated}", String.valueOf(true)));
                NullChecks.checkNotNullExpressionValue(uri, "parse(this)");
                bisuCartInvoiceInfoSelectionDialogFragment.openDeepLink(uri);
                return;
            }
            case 14: {
                BisuCategoriesFragment bisuCategoriesFragment = (BisuCategoriesFragment) this.target;
                int i9 = BisuCategoriesFragment.ZERO;
                NullChecks.checkNotNullParameter(bisuCategoriesFragment, "this$0");
                bisuCategoriesFragment.analytics().dispatch(CategoryAnalytics.backEvent);
                AppComponents.navController(bisuCategoriesFragment).navigateUp();
                return;
            }
            case 15: {
                BisuHomeFragment bisuHomeFragment = (BisuHomeFragment) this.target;
                int i10 = BisuHomeFragment.ZERO;
                NullChecks.checkNotNullParameter(bisuHomeFragment, "this$0");
                // A screen-view event is sent on this tap, then the profile graph is opened with
                // false as its argument.
                bisuHomeFragment.analytics().dispatch(HomeEvents.screenViewEvent);
                BisuDirections.Companion.getClass();
                bisuHomeFragment.navigate(new BisuDirections.ProfileGraphAction(false));
                return;
            }
            case 16: {
                BisuAddressSelectionDialog bisuAddressSelectionDialog = (BisuAddressSelectionDialog) this.target;
                BisuAddressSelectionDialog.Companion companion6 = BisuAddressSelectionDialog.Companion;
                NullChecks.checkNotNullParameter(bisuAddressSelectionDialog, "this$0");
                bisuAddressSelectionDialog.analytics().dispatch(AddressDialogEvents.analyticsEvents);
                AppComponents.navController(bisuAddressSelectionDialog).navigateUp();
                return;
            }
            case 17: {
                BisuPaymentMethodsFragment bisuPaymentMethodsFragment = (BisuPaymentMethodsFragment) this.target;
                BisuPaymentMethodsFragment.Companion companion7 = BisuPaymentMethodsFragment.Companion;
                NullChecks.checkNotNullParameter(bisuPaymentMethodsFragment, "this$0");
                // Navigates with the controller found from the parent of the nav host fragment,
                // not from this fragment. requireParentFragment throws if the host has no parent.
                Fragment requireParentFragment = NavHosts.requireNavHostFragment(bisuPaymentMethodsFragment).requireParentFragment();
                NullChecks.checkNotNullExpressionValue(requireParentFragment, "requireNavHostFragment()\u2026 .requireParentFragment()");
                AppComponents.navController(requireParentFragment).navigate(R.id.bisuPaymentMethodSelectionFragment, null, null);
                return;
            }
            case 18: {
                BisuMasterpassOtpDialogFragment bisuMasterpassOtpDialogFragment = (BisuMasterpassOtpDialogFragment) this.target;
                BisuMasterpassOtpDialogFragment.Companion companion8 = BisuMasterpassOtpDialogFragment.Companion;
                NullChecks.checkNotNullParameter(bisuMasterpassOtpDialogFragment, "this$0");
                // The view model, the PIN field and the reference number from nav args are all
                // resolved on the click. Missing args therefore fail here, not inside the
                // coroutine.
                BisuMasterpassOtpViewModel bisuMasterpassOtpViewModel = (BisuMasterpassOtpViewModel) bisuMasterpassOtpDialogFragment.viewModel.getValue();
                MasterPassEditText masterPassEditText = ((MasterPassBinding) bisuMasterpassOtpDialogFragment.getBinding()).editTextPin;
                NullChecks.checkNotNullExpressionValue(masterPassEditText, "binding.editTextPin");
                String referenceNo = ((MasterpassOtpDialogArgs) bisuMasterpassOtpDialogFragment.navArgs.getValue()).referenceNo;
                Objects.requireNonNull(bisuMasterpassOtpViewModel);
                NullChecks.checkNotNullParameter(referenceNo, "referenceNo");
                // Passes the PIN field itself rather than its text, with null as the last
                // argument, and starts the validation through BaseViewModel.launch.
                BaseViewModel.launch(bisuMasterpassOtpViewModel, new ValidateTransactionCoroutine(bisuMasterpassOtpViewModel, masterPassEditText, referenceNo, null));
                return;
            }
            case 19: {
                PdfViewerFragment pdfViewerFragment = (PdfViewerFragment) this.target;
                PdfViewerFragment.Companion companion9 = PdfViewerFragment.Companion;
                NullChecks.checkNotNullParameter(pdfViewerFragment, "this$0");
                AppComponents.navController(pdfViewerFragment).navigateUp();
                return;
            }
            case 20: {
                BisuObtaRenFragment bisuObtaRenFragment = (BisuObtaRenFragment) this.target;
                int i11 = BisuObtaRenFragment.NO_INDEX;
                NullChecks.checkNotNullParameter(bisuObtaRenFragment, "this$0");
                AppComponents.navController(bisuObtaRenFragment).navigateUp();
                return;
            }
            default: {
                BannerView bannerView = (BannerView) this.target;
                int i12 = BannerView.defaultStyle;
                NullChecks.checkNotNullParameter(bannerView, "this$0");
                // Any kind above 20 lands here. A BannerView with no onCloseClick set simply
                // ignores the click.
                Callback0<Unit> function0 = bannerView.onCloseClick;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            }
        }
    }
}
