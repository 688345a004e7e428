/*
 * Dispatches one view click to one of eight actions, picked by the kind stored at construction and
 * applied to the two objects held in first and second. The branches cover a chat bottom sheet,
 * wallet list items, vendor deep links from the cart and repeat order screens, deposit selection,
 * card linking, toggling a complaint reason and a settings switch. Any kind other than 0 to 6 runs
 * the repeat order branch. Each branch casts first and second to its own types, so the handler's
 * creator must pair each kind with matching objects.
 */
package com.ixrefen.widget.view;

import android.view.View;

import androidx.compose.ui.platform.b1_2;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.switchmaterial.SwitchMaterial;

import presentation.base.BaseFragment;

import cart.ui.BisuCartItemViewData;

import app.ui.AppUtils;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function1;

import intrinsics.Intrinsics;

import app.payment.masterpass.MasterpassLinkCardsCoroutine;
import app.payment.masterpass.MasterpassPaymentViewModel;

import app.postorder.actions.BisuPostOrderActionsViewData;
import app.postorder.actions.BisuPostOrderActionsComplaintItemViewData;

import app.order.state.BisuRepeatOrderItemViewData;

import tr.com.selrerix.app.bisu.domain.model.CartItem;
import tr.com.selrerix.app.bisu.domain.model.ComplaintReason;
import tr.com.selrerix.app.bisu.domain.model.SingleDeposit;
import tr.com.selrerix.app.bisu.domain.model.Vendor;
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartFragment;
import tr.com.selrerix.app.bisu.presentation.screen.cart.deposit.BisuDepositViewModel;
import tr.com.selrerix.app.bisu.presentation.screen.cart.deposit.BisuDepositWizardSelectionFragment;
import tr.com.selrerix.app.bisu.presentation.screen.payment.BisuPaymentMethodsFragment;
import tr.com.selrerix.app.bisu.presentation.screen.post_order_actions.BisuPostOrderActionsFragment;
import tr.com.selrerix.app.bisu.presentation.screen.post_order_actions.BisuPostOrderActionsViewModel;
import tr.com.selrerix.app.bisu.presentation.screen.profile.appsettings.BisuAppSettingsFragment;
import tr.com.selrerix.app.bisu.presentation.screen.repeat.order.BisuRepeatOrderFragment;
import tr.com.selrerix.app.core.domain.model.AppSettings;

import dranovo.wallet.ui.WalletListAdapter;
import dranovo.wallet.ui.WalletListItem;

import response.WalletResponse;

/**
 * A click listener whose action is chosen by {@code kind}; {@code first} and {@code second}
 * hold the values the action works on.
 */
public final class ClickHandler implements View.OnClickListener {

    /**
     * Compared in onClick against 0 through 6; all other values fall through to the default repeat
     * order branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Constructs a new {@code ClickHandler} instance.
     *
     * @param first2 the first value the action works on.
     * @param kind selects the action.
     * @param second2 the second value the action works on.
     */
    public ClickHandler(Object first2,int kind, Object second2) {
        this.kind = kind;
        this.first = first2;
        this.second = second2;
    }

    /**
     * Called when a view is clicked. Runs the action selected by {@code kind}.
     *
     * @param view the view that was clicked.
     */
    @Override
    public final void onClick(View view) {
        switch (kind){
            case 0:
                // Kind 0 only forwards the fragment, the activity and the clicked view to
                // ChatActivity.
                ChatActivity.bottomSheetOptionClick((BottomSheetDialogFragment) first, (ChatActivity) second, view);
                break;
            case 1:
                b1_2 clickListener = (b1_2) first;
                WalletListItem walletListItem = (WalletListItem) second;

                int i = WalletListAdapter.WalletViewHolder.DEFAULT_INDEX;
                Intrinsics.f(clickListener, "$clickListener");
                Intrinsics.f(walletListItem, "$walletListItem");

                // Only the item's wallet response, not the whole list item, is passed on to the
                // invoked function.
                WalletResponse walletResponse = walletListItem.walletResponse;
                Intrinsics.f(walletResponse, "walletResponse");
                ((Function1) clickListener.b).invoke(walletResponse);

                break;
            case 2:
                // Here first is the view data and second the fragment, unlike kinds 3, 5 and 6,
                // which take the fragment first.
                BisuCartItemViewData cartItemViewData = (BisuCartItemViewData) first;
                BaseFragment cartFragment = (BisuCartFragment) second;

                // id stays null unless the cart item, its vendor and the vendor id are all
                // present; if any link in that chain is missing, no deep link is opened.
                String id = null;
                Intrinsics.f(cartItemViewData, "$cartItem");
                Intrinsics.f(cartFragment, "this$0");

                CartItem cartItem = cartItemViewData.cartItem;
                if (cartItem != null) {
                    Vendor vendor = cartItem.vendor;
                    if (vendor != null) {
                        id = vendor.id;
                    }
                }
                if (id != null) {
                    int index = BisuCartFragment.INITIAL_INDEX;
                    cartFragment.openUri(AppUtils.getVendorDeepLink(id));
                }
                break;
            case 3:
                BisuDepositWizardSelectionFragment depositWizardSelectionFragment = (BisuDepositWizardSelectionFragment) first;
                SingleDeposit deposit = (SingleDeposit) second;

                Intrinsics.f(depositWizardSelectionFragment, "this$0");
                Intrinsics.f(deposit, "$deposit");

                BisuDepositViewModel viewModel = depositWizardSelectionFragment.getViewModel();
                // The id is stored before the categories are emitted again, so anything collecting
                // mutableCategories runs against the new selection; the emitted list is the same
                // one already held in categories.
                viewModel.selectedDepositId = deposit.id;
                viewModel.mutableCategories.emit(viewModel.categories);
                break;
            case 4:
                MaterialDialog materialDialog = (MaterialDialog) first;
                BisuPaymentMethodsFragment paymentMethodsFragment = (BisuPaymentMethodsFragment) second;

                BisuPaymentMethodsFragment.Companion companion = BisuPaymentMethodsFragment.Companion;
                Intrinsics.f(materialDialog, "$this_show");
                Intrinsics.f(paymentMethodsFragment, "this$0");

                // The dialog is dismissed before the card linking coroutine starts, so it is
                // closed regardless of what the coroutine later does.
                materialDialog.dismiss();

                // The Masterpass view model is reached through the payment methods fragment's own
                // view model.
                MasterpassPaymentViewModel paymentViewModel = paymentMethodsFragment.getViewModel().masterpassViewModel;

                // The coroutine is launched through cz.h_2.c with the payment view model's own
                // scope and context, not the fragment's.
                cz.h_2.c(paymentViewModel.getScope(), paymentViewModel.getContext(), null, new MasterpassLinkCardsCoroutine(paymentViewModel, null), 6);

                break;
            case 5:
                BisuPostOrderActionsFragment postOrderActionsFragment = (BisuPostOrderActionsFragment) first;
                BisuPostOrderActionsComplaintItemViewData item = (BisuPostOrderActionsComplaintItemViewData) second;

                Intrinsics.f(postOrderActionsFragment, "this$0");
                Intrinsics.f(item, "$viewData");

                BisuPostOrderActionsViewModel model = postOrderActionsFragment.getViewModel();
                ComplaintReason complaintReason = item.reason;

                model.getClass();
                Intrinsics.f(complaintReason, "complaintReason");

                // Toggles the selected complaint reason: selecting the current one clears it.
                MutableStateFlow mutableStateFlow = model.stateFlow;
                // compareAndSet succeeds only if the state is still the value read at the top of
                // the loop; if another writer changed it in between, the loop rereads and rebuilds
                // the copy, so no concurrent update is lost. Example: with reason A selected,
                // tapping A stores null and tapping B stores B.
                Object value;
                BisuPostOrderActionsViewData viewData;
                do {
                    value = mutableStateFlow.getValue();
                    viewData = (BisuPostOrderActionsViewData) value;
                } while (!mutableStateFlow.compareAndSet(value, BisuPostOrderActionsViewData.copy$default(viewData, null, null, null, !Intrinsics.areEqual(complaintReason, viewData.selectedComplaintReason) ? complaintReason : null, null, null, 0, 239)));

                break;
            case 6:
                BisuAppSettingsFragment appSettingsFragment = (BisuAppSettingsFragment) first;
                SwitchMaterial checkOdsNotification = (SwitchMaterial) second;

                int defaultValue = BisuAppSettingsFragment.DEFAULT_VALUE;
                Intrinsics.f(appSettingsFragment, "this$0");
                Intrinsics.f(checkOdsNotification, "$this_with");

                // The switch state fills the third settings value and leaves the other two null.
                appSettingsFragment.getViewModel().updateSettings(new AppSettings(null, null, Boolean.valueOf(checkOdsNotification.isChecked()), 3));

                break;
            default:
                BisuRepeatOrderItemViewData itemViewData1 = (BisuRepeatOrderItemViewData) this.first;
                BaseFragment repeatOrderFragment = (BisuRepeatOrderFragment) second;

                Intrinsics.f(itemViewData1, "$viewData");
                Intrinsics.f(repeatOrderFragment, "this$0");

                // When the order has no vendor, the click opens nothing.
                Vendor vendor1 = itemViewData1.order.vendor;
                if (vendor1 != null) {
                    String id1 = vendor1.id;

                    // The vendor id becomes a deep link through AppUtils.getVendorDeepLink, the
                    // same helper the cart branch uses.
                    int defaultIndex = BisuRepeatOrderFragment.DEFAULT_INDEX;
                    repeatOrderFragment.openUri(AppUtils.getVendorDeepLink(id1));
                }
                break;
        }
    }
}
