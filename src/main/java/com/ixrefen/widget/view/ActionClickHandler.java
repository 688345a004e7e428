/*
 * Routes a view click to one of seven actions, picked by the kind stored at construction and
 * applied to the two objects held in first and second. Kind 0 forwards to ChatActivity. Kinds 1 to
 * 5 drive a balloon listener, a campaign info deep link, a deposit update, a settings switch and a
 * vendor search. Any other kind runs the order action callback. The three fields are final and set
 * once, so an instance always runs the same branch with the same objects.
 */
package com.ixrefen.widget.view;

import android.net.Uri;
import android.view.View;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.skydoves.balloon.Balloon;

import tr.com.selrerix.app.bisu.domain.model.Order;
import tr.com.selrerix.app.bisu.domain.model.SingleDeposit;
import tr.com.selrerix.app.bisu.presentation.screen.cart.campaigns.BisuLansaTraFragment;
import tr.com.selrerix.app.bisu.presentation.screen.cart.deposit.BisuDepositViewModel;
import tr.com.selrerix.app.bisu.presentation.screen.cart.deposit.BisuDepositWizardSelectionFragment;
import tr.com.selrerix.app.bisu.presentation.screen.profile.appsettings.BisuAppSettingsFragment;
import tr.com.selrerix.app.bisu.presentation.screen.profile.prepaid.BisuProfilePrepaidPackagesFragment;
import tr.com.selrerix.app.bisu.presentation.widget.OrderActionsView;
import tr.com.selrerix.app.core.domain.model.AppSettings;
import tr.com.selrerix.app.core.domain.model.Campaign;
import tr.com.selrerix.app.library.android.helper.DataHolder;

import presentation.base.BaseFragment;

import app.navigation.BisuDirections;

import appcontext.AppContextProvider;

import lansatra.CampaignTapEvents;

import functions.Function1;

import intrinsics.Intrinsics;

import wm.o_2;

/**
 * A click listener whose action is chosen by {@code kind}; {@code first} and {@code second}
 * hold the values the action works on.
 */
public final  class ActionClickHandler implements View.OnClickListener {
    /**
     * Both values are typed Object, and each branch casts them to the types it expects, so a value
     * that does not match the kind only fails with a ClassCastException when the view is clicked.
     */
    public final Object first;
    /**
     * Read only in onClick: 0 through 5 each pick their own branch, and every other value,
     * negative ones included, runs the order action branch.
     */
    public final int kind;
    public final Object second;

    /**
     * Constructs a new {@code ActionClickHandler} instance.
     *
     * @param first2 the first value the action works on.
     * @param kind selects the action.
     * @param second2 the second value the action works on.
     */
    public ActionClickHandler(Object first2, int kind, Object second2){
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
                // Kind 0 does no work here; it passes the fragment, the activity and the clicked
                // view to ChatActivity.
                ChatActivity.bottomSheetActionClick((BottomSheetDialogFragment) this.first, (ChatActivity) second, view);
                break;
            case 1:
                o_2 secureEventListener = (o_2) this.first;
                Balloon balloon = (Balloon) second;

                Intrinsics.f(balloon, "this$0");
                // A missing listener is allowed and only skips the callback; the balloon check
                // below still runs either way.
                if (secureEventListener != null) {
                    secureEventListener.a();
                }
                if (balloon.b.I) {
                    balloon.m();
                }
                break;
            case 2:
                BisuLansaTraFragment fragment = (BisuLansaTraFragment)first;
                DataHolder campaignItem = (DataHolder)second;

                Intrinsics.f(fragment, "this$0");
                Intrinsics.f(campaignItem, "$campaign");

                // The info tap is tracked before the id check, so it is recorded even for a
                // campaign that has no id.
                fragment.getTracker().track(CampaignTapEvents.campaignInfoEvent);

                Campaign campaign = (Campaign)campaignItem.data;
                final String id = campaign.id;
                // With no campaign id there is no link to build, and the click does nothing beyond
                // the tracking above.
                if (id != null) {
                    final String resourceString = AppContextProvider.getContext().getResources().getString(R.string.deep_link_bisu_campaign);
                    Intrinsics.e(resourceString, "resources.getString(stringResId)");

                    // The link template from resources goes through dq.l_2.X twice, first with the
                    // {campaignId} placeholder and the id, then with {showBottomNavigation} and
                    // the text "false" produced by String.valueOf(false).
                    final String resourceBoolean = dq.l_2.X(
                            dq.l_2.X(resourceString,
                                    "{campaignId}",
                                    id),
                            "{showBottomNavigation}",
                            String.valueOf(false));
                    final Uri parse = Uri.parse(resourceBoolean);
                    Intrinsics.e(parse, "parse(this)");

                    fragment.openUri(parse);
                }

                break;
            case 3:
                BisuDepositWizardSelectionFragment depositWizardSelectionFragment = (BisuDepositWizardSelectionFragment)this.first;
                SingleDeposit deposit = (SingleDeposit)second;

                Intrinsics.f(depositWizardSelectionFragment, "this$0");
                Intrinsics.f(deposit, "$deposit");

                BisuDepositViewModel viewModel = depositWizardSelectionFragment.getViewModel();
                // Only the deposit id and a literal 0 go to the view model; the fragment changes
                // no state of its own here.
                viewModel.scheduleDepositUpdate(deposit.id, 0);
                break;
            case 4:
                BisuAppSettingsFragment appSettingsFragment = (BisuAppSettingsFragment)first;
                SwitchMaterial odsSwitch = (SwitchMaterial)second;

                int defaultValue = BisuAppSettingsFragment.DEFAULT_VALUE;
                Intrinsics.f(appSettingsFragment, "this$0");
                Intrinsics.f(odsSwitch, "$this_with");

                // The switch state is read when the click is handled and fills the second of the
                // three settings values; ClickHandler and ClickDispatcher fill the third and first
                // values from their own switches, with the other two left null.
                appSettingsFragment.getViewModel().updateSettings(new AppSettings(null, Boolean.valueOf(odsSwitch.isChecked()), null, 5));

                break;
            case 5:
                MaterialButton btnSearchVendors = (MaterialButton)first;
                BaseFragment packagesFragment = (BisuProfilePrepaidPackagesFragment)second;

                int defaultIndex = BisuProfilePrepaidPackagesFragment.defaultIndex;
                Intrinsics.f(btnSearchVendors, "$this_with");
                Intrinsics.f(packagesFragment, "this$0");

                iq.d0_2.W(btnSearchVendors).q();

                BisuDirections.Companion.getClass();
                // Both navigation actions are issued, home graph first and then home pop, before
                // the vendors deep link is opened on the same fragment.
                packagesFragment.navigate(BisuDirections.Companion.actionToHomeGraph());
                packagesFragment.navigate(BisuDirections.Companion.actionToHomePop());

                final String resourceString1 = AppContextProvider.getContext().getResources().getString(R.string.deep_link_bisu_vendors);
                Intrinsics.e(resourceString1, "resources.getString(stringResId)");

                final Uri parse1 = Uri.parse(resourceString1);
                Intrinsics.e(parse1, "parse(this)");

                packagesFragment.openUri(parse1);
                break;
            default:
                OrderActionsView orderActionsView = (OrderActionsView)first;
                Order.Action item = (Order.Action)second;

                int defaultValue2 = OrderActionsView.DEFAULT_VALUE;
                Intrinsics.f(orderActionsView, "this$0");
                Intrinsics.f(item, "$item");

                Function1 onActionClick = orderActionsView.onActionClick;
                // With no callback set the click is ignored; otherwise the tapped action item is
                // passed to it unchanged.
                if (onActionClick != null) {
                    onActionClick.invoke(item);
                }
                break;
        }
    }
}
