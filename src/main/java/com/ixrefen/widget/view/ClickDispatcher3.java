/*
 * Routes clicks from many screens through one listener class: the constructor stores an integer
 * kind and a target object, and onClick casts target to the type that kind expects and runs
 * exactly one branch. Kinds 0 to 19 each map to one screen, and any other value treats target as a
 * CategoryTabLayout handling a chip tap. Most branches navigate, pop the back stack, open a deep
 * link or hand the work to the screen's view model. A kind paired with a target of another type
 * fails with a ClassCastException only when the click arrives, not at construction.
 */
package com.ixrefen.widget.view;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import ixlato.mobi.waterboyandroid.R;

import app.selrerix.home.AddressClickContinuation;
import home.HomeEvents;

import app.selrerix.presentation.BannerContent;
import app.selrerix.presentation.DialogFactoryKt;

import allservices.AllServicesEvents;
import app.hilt.home.HomeAllServicesFragment;

import app.profile.address.CancelConfirmAction;
import app.profile.address.ConfirmWithSnapshotAction;
import app.profile.address.MapAnalyticsEvents;
import app.profile.address.PlaceAddressViewData;

import app.auth.verificationcodenotreceived.ResendSmsSuspendLambda;

import app.navigation.BisuDirections;
import directions.DepositDirections;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.chip.Chip;

import presentation.base.BaseFragment;
import presentation.base.BaseViewModel;

import navhost.AppComponents;
import lifecycle.ViewModelScopes;
import analytics2.PromoCodeDialogFragmentBase;
import applypromocode.ui.PromoCodeViewData;
import lansatra.CampaignTapEvents;
import lansatra.CampaignTracking;
import coroutines.CoroutineLaunchKt;
import text.StringUtils2;
import appcontext.AppContextProvider;
import navigation.NavigationAction;
import phoneverification.PhoneVerificationDirections;
import runtime.Intrinsics;
import app.binding.ButtonTextsBinding;

import tr.com.selrerix.app.bisu.domain.model.OrderResult;
import tr.com.selrerix.app.bisu.presentation.screen.auth.info.BisuCreateAccountSuccessFragment;
import tr.com.selrerix.app.bisu.presentation.screen.auth.phoneverification.BisuPhoneVerificationFragment;
import tr.com.selrerix.app.bisu.presentation.screen.auth.verificationcodenotreceived.BisuVerificationCodeNotReceivedDialogFragment;
import tr.com.selrerix.app.bisu.presentation.screen.auth.verificationcodenotreceived.BisuVerificationCodeNotReceivedViewModel;
import tr.com.selrerix.app.bisu.presentation.screen.campaigns.applypromocode.BisuApplyPromoCodeDialogFragment;
import tr.com.selrerix.app.bisu.presentation.screen.campaigns.applypromocode.BisuApplyPromoCodeViewModel;
import tr.com.selrerix.app.bisu.presentation.screen.cart.campaigns.BisuLansaTraFragment;
import tr.com.selrerix.app.bisu.presentation.screen.cart.deposit.BisuDepositWizardFinalFragment;
import tr.com.selrerix.app.bisu.presentation.screen.cart.deposit.BisuDepositWizardSelectionFragment;
import tr.com.selrerix.app.bisu.presentation.screen.cart.invoiceInfo.BisuCartInvoiceInfoSelectionDialogFragment;
import tr.com.selrerix.app.bisu.presentation.screen.cart.orderresult.BisuOrderResultFragment;
import tr.com.selrerix.app.bisu.presentation.screen.cart.orderresult.BisuOrderResultViewModel;
import tr.com.selrerix.app.bisu.presentation.screen.home.home.BisuHomeFragment;
import tr.com.selrerix.app.bisu.presentation.screen.home.home.BisuHomeViewModel;
import tr.com.selrerix.app.bisu.presentation.screen.payment.masterpass.otp.BisuMasterpassOtpDialogFragment;
import tr.com.selrerix.app.bisu.presentation.screen.payment.masterpass.register.BisuMasterpassRegisterCardDialogFragment;
import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.map.BisuProfileNewAddressMapFragment;
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailFragment;
import tr.com.selrerix.app.bisu.presentation.screen.profile.support.faq.BisuSupportFAQFragment;
import tr.com.selrerix.app.bisu.presentation.screen.profile.support.ordercategories.BisuSupportOrderCategoriesDialog;
import tr.com.selrerix.app.bisu.presentation.screen.obtaren.BisuObtaRenFragment;
import tr.com.selrerix.app.bisu.presentation.widget.CategoryTabLayout;
import tr.com.selrerix.app.core.domain.model.Campaign;
import tr.com.selrerix.app.core.domain.model.Service;

/* Shared click listener; kind selects which screen's click handling runs on target. */
public final class ClickDispatcher3 implements View.OnClickListener {
    /**
     * Fixed when the listener is built. Values 0 to 19 select a screen branch, and every other
     * value, negative ones included, falls to the chip-tab branch.
     */
    public final int kind;
    /**
     * The screen or widget the selected branch acts on. Its runtime type must match the cast in
     * the branch for kind.
     */
    public final Object target;

    public ClickDispatcher3(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Only kind 0, which passes the view on, and the default branch, which reads it as a Chip, use
     * view. Every other branch ignores it.
     */
    @Override
    public final void onClick(View view) {
        int i = this.kind;
        // Both locals start null. Only case 10 assigns them, and case 15 reads noValue while it is
        // still null.
        Service service = null;
        Object noValue = null;
        switch (i) {
            case 0:
                ChatActivity.handleViewClick((ChatActivity) this.target, view);

                return;
            case 1: {
                BaseFragment this$0 = (BisuCreateAccountSuccessFragment) this.target;
                int initMarker = BisuCreateAccountSuccessFragment.initMarker;
                // Each branch checks target this way before use, so a listener built with a null
                // target fails here rather than deeper in the call.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ((ButtonTextsBinding) this$0.getBinding()).actionButton.setEnabled(false);
                BisuDirections.Companion.getClass();
                this$0.navigate(new NavigationAction(R.id.action_global_bisu_home_graph_cleared));

                return;
            }
            case 2: {
                BaseFragment this$0 = (BisuPhoneVerificationFragment) this.target;
                int initMarker = BisuPhoneVerificationFragment.initMarker;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                PhoneVerificationDirections.Companion.getClass();
                this$0.navigate(new NavigationAction(R.id.action_bisuPhoneVerificationFragment_to_bisuVerificationCodeNotReceivedDialogFragment));

                return;
            }
            case 3: {
                BisuVerificationCodeNotReceivedDialogFragment this$0 = (BisuVerificationCodeNotReceivedDialogFragment) this.target;
                int initMarker = BisuVerificationCodeNotReceivedDialogFragment.initMarker;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                BisuVerificationCodeNotReceivedViewModel viewModel = (BisuVerificationCodeNotReceivedViewModel) this$0.viewModelLazy.getValue();
                viewModel.getClass();
                // Starts the SMS resend as a coroutine through the view model. The click returns
                // without waiting for it to finish.
                BaseViewModel.launch(viewModel, new ResendSmsSuspendLambda(viewModel, null));

                return;
            }
            case 4: {
                BisuApplyPromoCodeDialogFragment this$0 = (BisuApplyPromoCodeDialogFragment) this.target;
                int initMarker = BisuApplyPromoCodeDialogFragment.initMarker;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                BisuApplyPromoCodeViewModel viewModel = (BisuApplyPromoCodeViewModel) this$0.viewModelLazy.getValue();
                // Reads the current promo state. With no campaign set, the click does nothing.
                // Otherwise the campaign is posted to campaignSelected for whoever observes it.
                Campaign campaign = ((PromoCodeViewData) viewModel.state.getValue()).campaign;
                if (campaign != null) {
                    viewModel.campaignSelected.post(campaign);
                }

                return;
            }
            case 5: {
                BisuLansaTraFragment this$0 = (BisuLansaTraFragment) this.target;
                int i5 = BisuLansaTraFragment.defaultSelection;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The campaign-code tap is tracked before navigating, so it is recorded even if
                // the navigation fails.
                this$0.getAnalytics().track(CampaignTapEvents.campaignCodeEvent);
                CampaignTracking.Companion.getClass();
                this$0.navigate(new NavigationAction(R.id.action_bisuLansaTraFragment_to_bisuApplyPromoCodeDialogFragment));

                return;
            }
            case 6: {
                PromoCodeDialogFragmentBase this$02 = (PromoCodeDialogFragmentBase) this.target;
                PromoCodeDialogFragmentBase.Companion companion2 = PromoCodeDialogFragmentBase.Companion;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                MaterialDialog materialDialog = this$02.dialog;

                // The dialog field can be null when no dialog has been created. In that case the
                // click is a no-op.
                if (materialDialog != null) {
                    materialDialog.dismiss();
                }

                return;
            }
            case 7: {
                BaseFragment this$0 = (BisuDepositWizardFinalFragment) this.target;
                int initMarker = BisuDepositWizardFinalFragment.initMarker;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                DepositDirections.Companion.getClass();
                this$0.navigate(new NavigationAction(R.id.action_bisu_deposit_graph_pop));

                return;
            }
            case 8: {
                BisuDepositWizardSelectionFragment this$0 = (BisuDepositWizardSelectionFragment) this.target;
                int initMarker = BisuDepositWizardSelectionFragment.initMarker;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Confirming the chosen deposit option is left entirely to the view model.
                this$0.getViewModel().confirmSelection();

                return;
            }
            case 9: {
                BisuCartInvoiceInfoSelectionDialogFragment this$0 = (BisuCartInvoiceInfoSelectionDialogFragment) this.target;
                BisuCartInvoiceInfoSelectionDialogFragment.Companion companion = BisuCartInvoiceInfoSelectionDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Closes this dialog by popping the navigation back stack. The boolean result of
                // popBackStack is not checked.
                AppComponents.findNavController(this$0).popBackStack();

                return;
            }
            case 10: {
                BisuOrderResultFragment this$0 = (BisuOrderResultFragment) this.target;
                int initMarker = BisuOrderResultFragment.initMarker;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                BisuDirections.Companion.getClass();
                // Navigation to home happens first, and the order deep link is opened after it. If
                // orderResult is null, service stays null, so the click fails at the check below
                // or at service.getCode() after the home navigation has already been issued.
                this$0.navigate(BisuDirections.Actions.actionToHome());
                OrderResult orderResult = (OrderResult) ((BisuOrderResultViewModel) this$0.viewModelLazy.getValue()).orderResult.getValue();
                String orderNumber;
                if (orderResult != null) {
                    orderNumber = orderResult.orderNumber;
                } else {
                    orderNumber = null;
                }
                // A missing order number becomes an empty string, so the placeholder is still
                // replaced instead of staying in the link.
                if (orderNumber == null) {
                    orderNumber = "";
                }
                if (orderResult != null) {
                    service = orderResult.service;
                    noValue = service;
                }
                Intrinsics.checkNotNull(noValue);
                String string = AppContextProvider.get().getResources().getString(R.string.deep_link_bisu_order);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(stringResId)");
                // Fills both placeholders in the template. For example, order number 123 and a
                // service whose code is W put 123 where {orderNumber} was and W where {service}
                // was, and the result is parsed as a Uri.
                Uri uri = Uri.parse(StringUtils2.replace(StringUtils2.replace(string, "{orderNumber}", orderNumber), "{service}", service.getCode()));
                Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
                this$0.openDeepLink(uri);

                return;
            }
            case 11: {
                BisuHomeFragment this$0 = (BisuHomeFragment) this.target;
                int initMarker = BisuHomeFragment.initMarker;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The address tap is tracked first. The actual handling then runs as an
                // AddressClickContinuation coroutine in the model's scope, so onClick returns at
                // once.
                this$0.getAnalytics().track(HomeEvents.addressClicked);
                BisuHomeViewModel model = this$0.getViewModel();
                model.getClass();
                CoroutineLaunchKt.launch(ViewModelScopes.scopeOf(model), null, 0, new AddressClickContinuation(model, null), 3);

                return;
            }
            case 12: {
                HomeAllServicesFragment this$0 = (HomeAllServicesFragment) this.target;
                int initMarker = HomeAllServicesFragment.initMarker;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getAnalytics().track(AllServicesEvents.vendorsClicked);
                // Unlike case 10, this link has no placeholders, so the resource string is parsed
                // as is after the vendors click is tracked.
                String string = AppContextProvider.get().getResources().getString(R.string.deep_link_bisu_vendors);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(stringResId)");
                Uri uri = Uri.parse(string);
                Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
                this$0.openDeepLink(uri);

                return;
            }
            case 13: {
                BisuMasterpassOtpDialogFragment this$0 = (BisuMasterpassOtpDialogFragment) this.target;
                BisuMasterpassOtpDialogFragment.Companion companion_ = BisuMasterpassOtpDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Closes the OTP dialog by popping the back stack. No result is passed back.
                AppComponents.findNavController(this$0).popBackStack();

                return;
            }
            case 14: {
                BisuMasterpassRegisterCardDialogFragment this$0 = (BisuMasterpassRegisterCardDialogFragment) this.target;
                BisuMasterpassRegisterCardDialogFragment.Companion companion3 = BisuMasterpassRegisterCardDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Closes the card registration dialog the same way, by popping the back stack.
                AppComponents.findNavController(this$0).popBackStack();

                return;
            }
            case 15: {
                BisuProfileNewAddressMapFragment this$03 = (BisuProfileNewAddressMapFragment) this.target;
                BisuProfileNewAddressMapFragment.Companion companion4 = BisuProfileNewAddressMapFragment.Companion;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // selectedPosition is the place currently chosen on the map and may be null before
                // the user picks one.
                PlaceAddressViewData viewData = (PlaceAddressViewData) this$03.getViewModel().selectedPlace.getValue();
                // Goes on only when a place is selected and that place has an address. For a null
                // viewData, the test compares noValue, which is null, so nothing is tracked and no
                // dialog is shown.
                if ((viewData != null ? viewData.address : noValue) != null) {
                    this$03.getAnalytics().track(MapAnalyticsEvents.confirmEvent);
                    // Builds the confirmation dialog from four localized strings. The positive
                    // button runs ConfirmWithSnapshotAction and the negative one runs
                    // CancelConfirmAction, both bound to this fragment.
                    BannerContent.BannerMessage bannerMessage = new BannerContent.BannerMessage(null, this$03.getLocalizer().translate("bisu:verifyLocationDialog:label:title"),
                            this$03.getLocalizer().translate("bisu:verifyLocationDialog:label:description"),
                            new BannerContent.BannerAction(this$03.getLocalizer().translate("bisu:verifyLocationDialog:button:positive"), new ConfirmWithSnapshotAction(this$03)),
                            null, new BannerContent.BannerAction(this$03.getLocalizer().translate("bisu:verifyLocationDialog:button:negative"), new CancelConfirmAction(this$03)),
                            false, null, 465);
                    // requireContext throws if the fragment is not attached, so this click must
                    // arrive while the fragment is attached.
                    Context context = this$03.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    LifecycleOwner viewLifecycleOwner = this$03.getViewLifecycleOwner();
                    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                    // The dialog is given the fragment's view lifecycle owner rather than the
                    // fragment itself.
                    DialogFactoryKt.showDialog(bannerMessage, context, viewLifecycleOwner);
                }

                return;
            }
            case 16: {
                BisuOrderDetailFragment this$0 = (BisuOrderDetailFragment) this.target;
                int initMarker = BisuOrderDetailFragment.initMarker;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Leaves the order detail screen by popping the back stack.
                AppComponents.findNavController(this$0).popBackStack();

                return;
            }
            case 17: {
                BisuSupportFAQFragment this$0 = (BisuSupportFAQFragment) this.target;
                int initMarker = BisuSupportFAQFragment.initMarker;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Going back here goes through the fragment's own navigateBack, not through the
                // nav controller directly as in the other back branches.
                this$0.navigateBack();

                return;
            }
            case 18: {
                BisuSupportOrderCategoriesDialog this$0 = (BisuSupportOrderCategoriesDialog) this.target;
                int initMarker = BisuSupportOrderCategoriesDialog.initMarker;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Dismisses the order category dialog by popping the back stack.
                AppComponents.findNavController(this$0).popBackStack();

                return;
            }
            case 19: {
                BisuObtaRenFragment this$0 = (BisuObtaRenFragment) this.target;
                int initMarker = BisuObtaRenFragment.initMarker;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ((MaterialDialog) this$0.dialog.getValue()).show();

                return;
            }
            default: {
                CategoryTabLayout this$04 = (CategoryTabLayout) this.target;
                int initMarker = CategoryTabLayout.initMarker;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // The chip's view id is used directly as the pager index, so chips must carry ids
                // 0, 1, 2 and so on in page order. For example, the chip with id 2 selects the
                // third page. A click from a view that is not a Chip fails on this cast.
                int position = ((Chip) view).getId();

                ViewPager2 viewPager2 = this$04.viewPager;

                // viewPager must be assigned before any chip can be clicked. Otherwise this throws
                // before the page changes.
                if (viewPager2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                    throw null;
                }
                // The second argument set to true makes the pager scroll smoothly to the page
                // instead of jumping.
                viewPager2.setCurrentItem(position, true);

                this$04.selectedPosition = 1;

                return;
            }
        }
    }
}
