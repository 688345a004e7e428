/*
 * Routes View clicks from many screens and widgets to small static handlers, each picked by an
 * integer id fixed at construction. onClick casts the stored target to the type that id expects
 * and passes it, with the clicked view, to exactly one handler, so one listener class serves
 * fragments, dialogs and custom views alike. Handlers read form fields or view-model state from
 * the target, then push a value into a view-model source, launch a view-model coroutine, navigate,
 * or scroll a list. The id and the target type must agree: a mismatched pair fails with
 * ClassCastException on the first click, not when the listener is built.
 */
package app.ui.click;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.y_2;

import ixlato.mobi.waterboyandroid.R;

import app.address.location.AnalyticsEvents;

import com.lantefen.bexandroidsdk.fragments.b_2;
import com.ixrefen.widget.view.FormActivity;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;

import text.StringIndexKt;

import app.profile.address2.ProfileSingleAddressFragmentDirections;
import app.profile.address2.BisuProfileSingleAddressViewData;

import payment.request.RegisterRequest;

import coroutines.LazyKt;
import coroutines.CoroutineLaunchKt;

import wallet.WalletResponse;

import auth.AuthType;

import binding2.PinEntryBinding;
import binding2.CheckoutFormBinding;

import lansatra.ApplyCampaignCoroutine;
import lansatra.CampaignTapEvents;

import app.selrerix.presentation.BannerView;
import app.selrerix.presentation.CenteredSmoothScroller;

import otp.OtpFragment;
import otp.OtpViewModel;

import app.registration.RegisterFragment;
import app.registration.RegisterViewModel;

import dranovo.wallet.ui.WalletFragment;
import dranovo.wallet.ui.WalletListItem;
import dranovo.wallet.ui.WalletViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.selrerix.home.HomeConstants;
import app.selrerix.home.HomeEvents;

import app.auth.verificationcodenotreceived.CallUsClickSuspendLambda;

import addressselection.AddressDialogEvents;

import presentation.base.BaseViewModel;

import app.util3.ContextUtils;

import app.profile.info.SaveChangesCoroutine;

import obtaren.SendTicketContinuation;

import app.context.AppContextProvider;

import navhost.AppComponents;

import lifecycle.FlowLiveDataKt;

import navdirections.NavigationAction;

import functions.Function1;

import app.binding.EditAddressBinding;
import app.binding.EditFormBinding;

import contract.ContractFragment;

import tr.com.selrerix.app.bisu.presentation.screen.address.BisuAddressLocationConfirmationFragment;
import tr.com.selrerix.app.bisu.presentation.screen.auth.phoneverification.BisuPhoneVerificationFragment;
import tr.com.selrerix.app.bisu.presentation.screen.auth.phoneverification.BisuPhoneVerificationViewModel;
import tr.com.selrerix.app.bisu.presentation.screen.auth.verificationcodenotreceived.BisuVerificationCodeNotReceivedDialogFragment;
import tr.com.selrerix.app.bisu.presentation.screen.auth.verificationcodenotreceived.BisuVerificationCodeNotReceivedViewModel;
import tr.com.selrerix.app.bisu.presentation.screen.cart.campaigns.BisuLansaTraFragment;
import tr.com.selrerix.app.bisu.presentation.screen.cart.campaigns.BisuLansaTraViewModel;
import tr.com.selrerix.app.bisu.presentation.screen.cart.deposit.BisuDepositWizardSelectionFragment;
import tr.com.selrerix.app.bisu.presentation.screen.home.home.BisuHomeFragment;
import tr.com.selrerix.app.bisu.presentation.screen.home.home.address.BisuAddressSelectionDialog;
import tr.com.selrerix.app.bisu.presentation.screen.payment.masterpass.m3d.BisuTaldetraFragment;
import tr.com.selrerix.app.bisu.presentation.screen.product.detail.BisuProductDetailFragment;
import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.info.BisuCreateAddressInfoFragment;
import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.single.BisuProfileSingleAddressFragment;
import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.single.symbol.BisuAddressSymbolSelectionDialog;
import tr.com.selrerix.app.bisu.presentation.screen.profile.info.BisuProfileInfoFragment;
import tr.com.selrerix.app.bisu.presentation.screen.profile.info.BisuProfileInfoViewModel;
import tr.com.selrerix.app.bisu.presentation.screen.profile.support.BisuSupportFragment;
import tr.com.selrerix.app.bisu.presentation.screen.repeat.order.BisuRepeatOrderFragment;
import tr.com.selrerix.app.bisu.presentation.screen.tutorial.BisuTutorialDialogFragment;
import tr.com.selrerix.app.bisu.presentation.screen.webview.BisuWebViewFragment;
import tr.com.selrerix.app.bisu.presentation.screen.obtaren.BisuObtaRenFragment;
import tr.com.selrerix.app.bisu.presentation.screen.obtaren.BisuObtaRenViewModel;
import tr.com.selrerix.app.bisu.presentation.widget.CartFooterView;
import tr.com.selrerix.app.bisu.presentation.widget.VendorCategoryTabLayout;
import tr.com.selrerix.app.core.domain.model.AddressType;
import tr.com.selrerix.app.core.domain.model.Dialog;
import tr.com.selrerix.app.core.domain.model.Profile;

import java.util.Iterator;
import java.util.regex.Pattern;

/*
 * Shared click listener: the handler id picks which screen or widget action
 * runs, and the target is the object that action works on.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 to 25 map to named handlers, and any other value, negative
     * ones included, falls through to the tab-layout handler.
     */
    public final int handlerId;
    /**
     * Object the chosen handler acts on; its runtime type must match the cast used for handlerId,
     * for example a BannerView for id 24 and an AppCompatImageButton, not a fragment, for id 10.
     */
    public final Object target;

    /**
     * Stores both values without checking them, so a wrong id and target pairing only shows up
     * when the view is clicked.
     */
    public ClickHandler(int handlerId, Object target) {
        this.handlerId = handlerId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Each case casts target and returns right after its handler, so one click never runs two
        // handlers.
        switch (handlerId) {
            case 0:
                bexSdk((b_2) target, view);
                return;
            case 1:
                FormActivity((FormActivity) target, view);
                return;
            case 2:
                ContractFragment((ContractFragment) target, view);
                return;
            case 3:
                OtpFragment((OtpFragment) target, view);
                return;
            case 4:
                RegisterFragment((RegisterFragment) target, view);
                return;
            case 5:
                WalletFragment((WalletFragment) target, view);
                return;
            case 6:
                BisuAddressLocationConfirmationFragment((BisuAddressLocationConfirmationFragment) target, view);
                return;
            case 7:
                BisuPhoneVerificationFragment((BisuPhoneVerificationFragment) target, view);
                return;
            case 8:
                BisuVerificationCodeNotReceivedDialogFragment(
                        (BisuVerificationCodeNotReceivedDialogFragment) target, view);
                return;
            case 9:
                BisuLansaTraFragment((BisuLansaTraFragment) target, view);
                return;
            case 10:
                BisuDepositWizardSelectionFragment((AppCompatImageButton) target, view);
                return;
            case 11:
                BisuHomeFragment((BisuHomeFragment) target, view);
                return;
            case 12:
                BisuAddressSelectionDialog((BisuAddressSelectionDialog) target, view);
                return;
            case 13:
                BisuTaldetraFragment((BisuTaldetraFragment) target, view);
                return;
            case 14:
                BisuProductDetailFragment((BisuProductDetailFragment) target, view);
                return;
            case 15:
                BisuCreateAddressInfoFragment((BisuCreateAddressInfoFragment) target, view);
                return;
            case 16:
                BisuProfileSingleAddressFragment((BisuProfileSingleAddressFragment) target, view);
                return;
            case 17:
                BisuAddressSymbolSelectionDialog((BisuAddressSymbolSelectionDialog) target, view);
                return;
            case 18:
                BisuProfileInfoFragment((BisuProfileInfoFragment) target, view);
                return;
            case 19:
                BisuSupportFragment((BisuSupportFragment) target, view);
                return;
            case 20:
                BisuRepeatOrderFragment((BisuRepeatOrderFragment) target, view);
                return;
            case 21:
                BisuTutorialDialogFragment((BisuTutorialDialogFragment) target, view);
                return;
            case 22:
                BisuWebViewFragment((BisuWebViewFragment) target, view);
                return;
            case 23:
                BisuObtaRenFragment((BisuObtaRenFragment) target, view);
                return;
            case 24:
                BannerView((BannerView) target, view);
                return;
            case 25:
                CartFooterView((CartFooterView) target, view);
                return;
            // The default branch is a catch-all: an id of 26, 99 or -1 all cast target to
            // VendorCategoryTabLayout.
            default:
                VendorCategoryTabLayout((VendorCategoryTabLayout) target, view);
                return;
        }
    }

    // -- one handler per click target --

    static void bexSdk(b_2 $outer, View view) {
        // Passes the target and view straight to a static method on the target's own class; no
        // work is done here.
        b_2.h($outer, view);
    }

    static void FormActivity(FormActivity $outer, View view) {
        // Same pass-through pattern as the handler above, so the work stays in the activity class.
        FormActivity.h($outer, view);
    }

    static void ContractFragment(ContractFragment $outer, View view) {
        // checkNotNullParameter throws NullPointerException when target is null, so a listener
        // built with a null target fails at the start of the handler rather than deeper inside it.
        Intrinsics.checkNotNullParameter($outer, "this$0");
        // Finishes the whole hosting activity, which takes down every fragment in it, not only
        // this one.
        $outer.requireActivity().finish();
    }

    static void OtpFragment(OtpFragment $outer, View view) {
        Intrinsics.checkNotNullParameter($outer, "this$0");
        AuthType auth = $outer.direction;
        // A null direction maps to -1, so neither resend branch runs; the pin field is still
        // cleared and the submit button hidden at the end.
        int codeSourceBy = auth == null ? -1 : OtpFragment.DirectionMap.$SwitchMap$auth$AuthType[auth.ordinal()];

        // Mapped value 1 re-sends using the saved email string and 2 re-submits the saved
        // registration request; any other value only resets the pin UI.
        if (codeSourceBy == 1) {
            OtpViewModel viewModel = $outer.viewModel;
            if (viewModel == null) {
                // The call always throws, so the throw null after it is never reached; the same
                // pair guards viewModel and listAdapter in the other handlers.
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }

            String email = $outer.email;
            // Throws NullPointerException if no email was stored on the fragment, before anything
            // is pushed to the view model.
            Intrinsics.checkNotNull(email);
            viewModel.gsmNumberLiveData.j(email);
        } else if (codeSourceBy == 2) {
            OtpViewModel viewModel = $outer.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }

            RegisterRequest registerRequest = $outer.registerModel;
            // Same rule for the registration request: it must already be stored on the fragment,
            // or this line throws.
            Intrinsics.checkNotNull(registerRequest);
            viewModel.registrationLiveData.j(registerRequest);
        }

        ((PinEntryBinding) $outer.getBinding()).pinEntry.setText("");
        ((PinEntryBinding) $outer.getBinding()).submitButton.setVisibility(View.GONE);
    }

    static void RegisterFragment(RegisterFragment $outer, View view) {
        Intrinsics.checkNotNullParameter($outer, "this$0");
        CheckoutFormBinding binding = $outer.getBinding();
        // Fields are read out of layout order: first is the name, third the surname, fourth the
        // email, second the phone. String.valueOf turns a null text into the four characters null,
        // which then passes trim unchanged.
        String name     = StringIndexKt.trim(String.valueOf(binding.firstInput.getText())).toString();
        String surname  = StringIndexKt.trim(String.valueOf(binding.thirdInput.getText())).toString();
        String email    = StringIndexKt.trim(String.valueOf(binding.fourthInput.getText())).toString();
        String raw      = StringIndexKt.trim(String.valueOf(binding.secondInput.getText())).toString();
        // strips non-digits, then removes the leading digit
        Intrinsics.checkNotNullParameter(raw, "phoneNumber");
        Pattern compile = Pattern.compile("[^\\d]");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
        // Worked example: 0 (555) 123-45-67 becomes 05551234567 after the replace, then 5551234567
        // after substring(1). A field with no digits leaves an empty string, and substring(1) then
        // throws StringIndexOutOfBoundsException.
        String localNumber = compile.matcher(raw).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(localNumber, "nativePattern.matcher(in…).replaceAll(replacement)");
        String phoneNumber = localNumber.substring(1);
        Intrinsics.checkNotNullExpressionValue(phoneNumber, "(this as java.lang.String).substring(startIndex)");
        boolean allow = binding.marketingCheckBox.isChecked();

        RegisterRequest request = new RegisterRequest(name, surname, email, phoneNumber, allow);
        // The request is kept on the fragment as well as sent, so the fragment still holds the
        // last submitted values after the click.
        $outer.registrationRequest = request;

        RegisterViewModel viewModel = $outer.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        // Hands the request to the view model's registerResultSource; nothing else in this handler
        // waits on the outcome.
        viewModel.registerResultSource.j(request);
    }

    static void WalletFragment(WalletFragment $outer, View view) {
        Intrinsics.checkNotNullParameter($outer, "this$0");
        Iterable<? extends WalletListItem> $this$find$iv;
        // listAdapter must be set before the first click, otherwise the uninitialized-property
        // exception below is thrown.
        y_2 listAdapter = $outer.listAdapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
            throw null;
        }
        // Reads the adapter's current list, as the check message names it, and scans it in order.
        $this$find$iv = (Iterable) listAdapter.d.f;
        Intrinsics.checkNotNullExpressionValue($this$find$iv, "listAdapter.currentList");
        Iterator<? extends WalletListItem> it = $this$find$iv.iterator();
        WalletListItem selectedItem = null;
        // Stops at the first item whose isChecked is true, so when several are checked the
        // earliest one in the list wins; an empty list leaves selectedItem null.
        while (it.hasNext()) {
            WalletListItem walletListItem = it.next();
            if (walletListItem.isChecked) {
                selectedItem = walletListItem;
                break;
            }
        }
        WalletResponse walletResponse;
        String str;
        if (selectedItem != null && (walletResponse = selectedItem.walletResponse) != null) {
            str = walletResponse.getToken();
        } else {
            str = null;
        }
        // token is overwritten even with null, so a click with nothing selected clears a token
        // picked by an earlier click.
        $outer.token = str;

        // Only a non-null token reaches the view model; with no checked item, or a checked item
        // without a wallet response, the click sends nothing.
        if (str != null) {
            WalletViewModel viewModel = $outer.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }

            viewModel.tokenSource.j(str);
        }
    }

    static void BisuAddressLocationConfirmationFragment(BisuAddressLocationConfirmationFragment $outer, View view) {
        Intrinsics.checkNotNullParameter($outer, "this$0");
        $outer.getTracker().track(AnalyticsEvents.backEvent);
        // Product detail, symbol selection, support, tutorial and web view make this same
        // controller call with no other work; this handler only adds a tracked back event before
        // it.
        AppComponents.findNavController($outer).q();
    }

    static void BisuPhoneVerificationFragment(BisuPhoneVerificationFragment $outer, View view) {
        Intrinsics.checkNotNullParameter($outer, "this$0");
        // The code text is passed untrimmed and unchecked: a null text becomes the string null
        // through String.valueOf, and no length or digit test happens in this handler.
        String code = String.valueOf(((EditFormBinding) $outer.getBinding()).inputField.getText());
        BisuPhoneVerificationViewModel viewModel =
                (BisuPhoneVerificationViewModel) $outer.viewModel$delegate.getValue();
        viewModel.verifyCode(code);
    }

    static void BisuVerificationCodeNotReceivedDialogFragment(
            BisuVerificationCodeNotReceivedDialogFragment $outer, View view) {
        Intrinsics.checkNotNullParameter($outer, "this$0");
        BisuVerificationCodeNotReceivedViewModel viewModel =
                (BisuVerificationCodeNotReceivedViewModel) $outer.viewModel$delegate.getValue();
        // getClass() serves only as a null check, so a null view model throws here instead of
        // inside the launch call.
        viewModel.getClass();
        // Starts CallUsClickSuspendLambda in the view model's scope and returns at once; the click
        // does not wait for the coroutine to finish.
        CoroutineLaunchKt.launch(FlowLiveDataKt.getViewModelScope(viewModel), null, 0, new CallUsClickSuspendLambda(viewModel, null), 3);
    }

    static void BisuLansaTraFragment(BisuLansaTraFragment $outer, View view) {
        Intrinsics.checkNotNullParameter($outer, "this$0");
        // The campaign tap is tracked before the coroutine starts, so the event is logged whatever
        // the later apply step does.
        $outer.getTracker().track(CampaignTapEvents.chooseCampaignEvent);
        BisuLansaTraViewModel viewModel = $outer.getViewModel();
        viewModel.getClass();
        // No value from the clicked view is passed on; ApplyCampaignCoroutine receives just the
        // view model and null.
        BaseViewModel.launch(viewModel, new ApplyCampaignCoroutine(viewModel, null));
    }

    static void BisuDepositWizardSelectionFragment(AppCompatImageButton $outer, View view) {
        // Here the target is the button itself, hence the $this_with name in the check; the
        // controller is looked up from that view rather than from a fragment.
        Intrinsics.checkNotNullParameter($outer, "$this_with");
        LazyKt.findNavController($outer).q();
    }

    static void BisuHomeFragment(BisuHomeFragment $outer, View view) {
        Intrinsics.checkNotNullParameter($outer, "this$0");
        $outer.getTracker().track(HomeEvents.activeOrdersEvent);
        // Calling getClass() on the companion acts only as a null check; the action id itself
        // comes from the R class.
        HomeConstants.Companion.getClass();
        // Tracks the active-orders tap, then navigates with a plain action built from the dialog's
        // destination id.
        $outer.navigate(new NavigationAction(R.id.action_bisuHomeFragment_to_bisuActiveOrdersDialog));
    }

    static void BisuAddressSelectionDialog(BisuAddressSelectionDialog $outer, View view) {
        Intrinsics.checkNotNullParameter($outer, "this$0");
        $outer.getEventTracker().track(AddressDialogEvents.addAddressEvent);
        // The deep link text comes from a string resource read through AppContextProvider's
        // context rather than through the dialog's own context.
        String s = AppContextProvider.getContext().getResources()
                .getString(R.string.deep_link_bisu_create_address);
        Intrinsics.checkNotNullExpressionValue(s, "resources.getString(stringResId)");
        String uriString = s;
        Uri parse = Uri.parse(uriString);
        Intrinsics.checkNotNullExpressionValue(parse, "parse(this)");
        // BisuCreateAddressInfoFragment opens the same resource link, so both entry points change
        // together if that string resource changes.
        $outer.navigateToDeepLink(parse);
    }

    static void BisuTaldetraFragment(BisuTaldetraFragment $outer, View view) {
        Intrinsics.checkNotNullParameter($outer, "this$0");
        // Closing is left entirely to the fragment's own close method; nothing is tracked here.
        $outer.close();
    }

    static void BisuProductDetailFragment(BisuProductDetailFragment $outer, View view) {
        Intrinsics.checkNotNullParameter($outer, "this$0");
        AppComponents.findNavController($outer).q();
    }

    static void BisuCreateAddressInfoFragment(BisuCreateAddressInfoFragment $outer, View view) {
        Intrinsics.checkNotNullParameter($outer, "this$0");
        String deepLinkUriString = AppContextProvider.getContext().getResources()
                .getString(R.string.deep_link_bisu_create_address);
        Intrinsics.checkNotNullExpressionValue(deepLinkUriString, "resources.getString(stringResId)");
        Uri uri = Uri.parse(deepLinkUriString);
        // Uri.parse does not validate its input, so a malformed resource value still reaches
        // navigateToDeepLink instead of failing at this line.
        Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
        $outer.navigateToDeepLink(uri);
    }

    static void BisuProfileSingleAddressFragment(BisuProfileSingleAddressFragment $outer, View view) {
        Intrinsics.checkNotNullParameter($outer, "this$0");
        // The value taken from viewData may be null, and so may its addressType; both cases fall
        // back to AddressType.HOME, so the symbol dialog is always opened with some selected type.
        BisuProfileSingleAddressViewData data =
                (BisuProfileSingleAddressViewData) $outer.getViewModel().viewData.d();
        AddressType currentAddressType;
        if (data == null || (currentAddressType = data.addressType) == null) {
            currentAddressType = AddressType.HOME;
        }
        ProfileSingleAddressFragmentDirections.Companion.getClass();
        Intrinsics.checkNotNullParameter(currentAddressType, "selectedAddressType");
        ProfileSingleAddressFragmentDirections.ActionToAddressSymbolSelectionDialog action =
                new ProfileSingleAddressFragmentDirections.ActionToAddressSymbolSelectionDialog(currentAddressType);
        // Navigates with the typed action, which carries the chosen address type as its argument.
        $outer.navigate(action);
    }

    static void BisuAddressSymbolSelectionDialog(BisuAddressSymbolSelectionDialog $outer, View view) {
        Intrinsics.checkNotNullParameter($outer, "this$0");
        AppComponents.findNavController($outer).q();
    }

    static void BisuProfileInfoFragment(BisuProfileInfoFragment $outer, View view) {
        Intrinsics.checkNotNullParameter($outer, "this$0");
        TextInputEditText phoneInput = ((EditAddressBinding) $outer.getBinding()).editTextPhoneNumber;
        Intrinsics.checkNotNullExpressionValue(phoneInput, "binding.editTextPhoneNumber");
        // The phone number is taken as typed while name, surname and email are trimmed, so spaces
        // around the phone number are passed on unchanged.
        String phoneNumber = ContextUtils.textOf(phoneInput);

        TextInputEditText nameInput = ((EditAddressBinding) $outer.getBinding()).editTextName;
        Intrinsics.checkNotNullExpressionValue(nameInput, "binding.editTextName");
        String name = StringIndexKt.trim(ContextUtils.textOf(nameInput)).toString();

        TextInputEditText surnameInput = ((EditAddressBinding) $outer.getBinding()).editTextSurname;
        Intrinsics.checkNotNullExpressionValue(surnameInput, "binding.editTextSurname");
        String surname = StringIndexKt.trim(ContextUtils.textOf(surnameInput)).toString();

        TextInputEditText emailInput = ((EditAddressBinding) $outer.getBinding()).editTextEmail;
        Intrinsics.checkNotNullExpressionValue(emailInput, "binding.editTextEmail");
        String mail = StringIndexKt.trim(ContextUtils.textOf(emailInput)).toString();

        // Argument order is phone, mail, name, surname, unlike the order the fields are read
        // above; swapping two of these strings would still compile.
        Profile profile = new Profile(phoneNumber, mail, name, surname);
        BisuProfileInfoViewModel viewModel = $outer.getViewModel();
        viewModel.getClass();
        // Only the new Profile and the view model go to SaveChangesCoroutine; no earlier profile
        // is read or compared here.
        BaseViewModel.launch(viewModel, new SaveChangesCoroutine(viewModel, profile, null));
    }

    static void BisuSupportFragment(BisuSupportFragment $outer, View view) {
        Intrinsics.checkNotNullParameter($outer, "this$0");
        AppComponents.findNavController($outer).q();
    }

    static void BisuRepeatOrderFragment(BisuRepeatOrderFragment $outer, View view) {
        Intrinsics.checkNotNullParameter($outer, "this$0");
        // Same resource-to-Uri steps as the address handlers, but with the categories deep link.
        String s = AppContextProvider.getContext().getResources()
                .getString(R.string.deep_link_bisu_lmd_categories);
        Intrinsics.checkNotNullExpressionValue(s, "resources.getString(stringResId)");
        String uriString = s;
        Uri uri = Uri.parse(uriString);
        Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
        $outer.navigateToDeepLink(uri);
    }

    static void BisuTutorialDialogFragment(BisuTutorialDialogFragment $outer, View view) {
        Intrinsics.checkNotNullParameter($outer, "this$0");
        AppComponents.findNavController($outer).q();
    }

    static void BisuWebViewFragment(BisuWebViewFragment $outer, View view) {
        Intrinsics.checkNotNullParameter($outer, "this$0");
        AppComponents.findNavController($outer).q();
    }

    static void BisuObtaRenFragment(BisuObtaRenFragment $outer, View view) {
        Intrinsics.checkNotNullParameter($outer, "this$0");
        BisuObtaRenViewModel viewModel = $outer.getViewModel();
        viewModel.getClass();
        // As in the campaign and profile handlers, nothing from the click is passed on;
        // SendTicketContinuation receives only the view model and null.
        BaseViewModel.launch(viewModel, new SendTicketContinuation(viewModel, null));
    }

    static void BannerView(BannerView $outer, View view) {
        Intrinsics.checkNotNullParameter($outer, "this$0");
        // banner, its action, the action's link and onActionClick are checked in turn, and the
        // first null ends the click silently, so a banner without a link, or a view with no
        // callback set, ignores taps.
        Dialog.Banner dBanner = $outer.banner;
        if (dBanner == null) return;
        Dialog.Action bAction = dBanner.action;
        if (bAction == null) return;
        String link = bAction.link;
        if (link == null) return;
        Function1 onActionClick = $outer.onActionClick;
        if (onActionClick == null) return;
        // The callback receives only the link string, not the banner or the clicked view.
        onActionClick.invoke(link);
    }

    static void CartFooterView(CartFooterView $outer, View view) {
        // Pass-through to the footer view's own static click method, with no null check on the
        // target in this handler.
        CartFooterView.onFooterClick($outer);
    }

    static void VendorCategoryTabLayout(VendorCategoryTabLayout $outer, View view) {
        Intrinsics.checkNotNullParameter($outer, "this$0");
        // The clicked view is cast to Chip, so this listener must only be attached to chips; any
        // other view type throws ClassCastException here.
        Intrinsics.checkNotNullExpressionValue(view, "it");
        View chipView = (Chip) view;
        // While selectedIndex is 3 the click is ignored entirely; otherwise selectedIndex is set
        // to 2 before any scrolling is attempted.
        if ($outer.selectedIndex == 3) {
            return;
        }
        $outer.selectedIndex = 2;
        // The chip's view id is used directly as the adapter position, so chip ids must match list
        // positions: a chip with id 4 scrolls the list to item 4.
        int id = chipView.getId();
        RecyclerView recyclerView = $outer.recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }

        // scroll the list to the position given by the chip's id
        Context context = recyclerView.getContext();
        RecyclerView.SmoothScroller smoothScroller = new CenteredSmoothScroller(context);
        smoothScroller.setTargetPosition(id);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Without a layout manager nothing scrolls, yet selectedIndex has already been changed to
        // 2 above.
        if (layoutManager != null) {
            layoutManager.startSmoothScroll(smoothScroller);
        }
    }
}
