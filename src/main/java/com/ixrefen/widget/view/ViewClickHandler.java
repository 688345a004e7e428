/*
 * Dispatches a view click to one of seven actions, chosen by the kind given at construction and
 * applied to the two objects held in first and second. The branches forward chat and form clicks
 * to their activities, notify a balloon listener, and put a tapped campaign into the LansaTra view
 * state. Others leave the order result screen for a campaign link, repeat a past order, or track a
 * toolbar tap on the vendors screen; any kind other than 0 to 5 takes that last branch. Each
 * branch casts first and second to its own types, so the kind and the two objects must be created
 * together.
 */
package com.ixrefen.widget.view;

import android.content.Context;
import android.view.View;

import com.ixrefen.widget.model.widgetSettings.FormFields;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.skydoves.balloon.Balloon;

import lansatra.LansaTraViewData;
import lansatra.CampaignTapEvents;

import flow.MutableStateFlow;

import intrinsics.Intrinsics;

import app.navigation.BisuDirections;

import app.order.state.EventBuilderLambda;
import app.order.state.RepeatOrderEvents;
import app.order.state.RepeatOrderItemViewData;

import app.ui.base2.BaseLocalizedScreen;

import app.tracking.TrackerHub;
import tracking.TrackingEvent;
import tracking.TrackingEventType;

import tr.com.selrerix.app.bisu.domain.model.OrderResult;
import tr.com.selrerix.app.bisu.presentation.screen.cart.campaigns.BisuLansaTraFragment;
import tr.com.selrerix.app.bisu.presentation.screen.cart.campaigns.BisuLansaTraViewModel;
import tr.com.selrerix.app.bisu.presentation.screen.cart.orderresult.BisuOrderResultFragment;
import tr.com.selrerix.app.bisu.presentation.screen.repeat.order.BisuRepeatOrderFragment;
import tr.com.selrerix.app.bisu.presentation.screen.vendors.BisuVendorsFragment;
import tr.com.selrerix.app.core.domain.model.Campaign;
import tr.com.selrerix.app.core.domain.model.CampaignAction;
import tr.com.selrerix.app.core.domain.model.Service;
import tr.com.selrerix.app.library.android.helper.DataHolder;

import app.util3.ContextUtils;

import app.filter.VendorsAnalytics;

/**
 * A click listener whose action is chosen by {@code kind}; {@code first} and {@code second}
 * hold the values the action works on.
 */
public final class ViewClickHandler implements View.OnClickListener {

    /**
     * Compared against 0 through 5 in onClick; every other value runs the vendors toolbar branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Constructs a new {@code ViewClickHandler} instance.
     *
     * @param first2 the first value the action works on.
     * @param kind selects the action.
     * @param second2 the second value the action works on.
     */
    public ViewClickHandler(Object first2, int kind, Object second2) {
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
                ChatActivity.bottomSheetButtonClick((BottomSheetDialogFragment) first, (ChatActivity) second, view);
                break;
            case 1:
                // The activity arrives in first and the form field in second, and the clicked view
                // is passed along to onFieldClick.
                FormFields field = (FormFields) second;
                  FormActivity.onFieldClick((FormActivity) first, field,view);
                break;
            case 2:
                wm.l_2 balloonListener = (wm.l_2) first;
                 Balloon balloon = (Balloon) second;
                 Intrinsics.f(balloon, "this$0");
                // A null listener is allowed and only skips the callback; this branch makes no
                // dismiss call on the balloon.
                if (balloonListener != null) {
                    Intrinsics.e(view, "it");
                    balloonListener.a();
                }
                balloon.b.getClass();
                break;
            case 3:
                BisuLansaTraFragment selectionFragment = (BisuLansaTraFragment) first;
                DataHolder campaignItem = (DataHolder) second;

                Intrinsics.f(selectionFragment, "this$0");
                Intrinsics.f(campaignItem, "$campaign");

                // The tick event is tracked before the state changes, so every tap is recorded.
                selectionFragment.getTracker().track(CampaignTapEvents.tickCampaignEvent);

                BisuLansaTraViewModel viewModel = selectionFragment.getViewModel();
                Campaign campaign = (Campaign) campaignItem.data;
                MutableStateFlow mutableStateFlow = viewModel.mutableUiState;
                // The new state is a copy of the current one that carries the tapped campaign and
                // false, and collectors of mutableUiState then receive that copy.
                mutableStateFlow.setValue(LansaTraViewData.copy$default((LansaTraViewData) mutableStateFlow.getValue(), campaign, false, 2));
                break;
            case 4:
                BisuOrderResultFragment resultFragment = (BisuOrderResultFragment) first;
                OrderResult order = (OrderResult) second;

                Intrinsics.f(resultFragment, "this$0");
                Intrinsics.f(order, "$orderResult");
                int defaultFlag = BisuOrderResultFragment.DEFAULT_FLAG;

                BisuDirections.Companion.getClass();
                // Navigation is issued first, then the campaign link is opened with the fragment's
                // context.
                resultFragment.navigate(BisuDirections.Companion.actionToHomePop());
                Context requireContext = resultFragment.requireContext();
                Intrinsics.e(requireContext, "requireContext()");

                Campaign campaign1 = order.campaign;
                CampaignAction campaignAction;
                // The URL comes from the order's campaign action; when the order has no campaign,
                // or the campaign has no action, openUrl is called with null.
                ContextUtils.openUrl(requireContext, (campaign1 == null || (campaignAction = campaign1.action) == null) ? null : campaignAction.url);
                break;
            case 5:
                RepeatOrderItemViewData itemViewData = (RepeatOrderItemViewData) first;
                BisuRepeatOrderFragment repeatOrderFragment = (BisuRepeatOrderFragment) second;

                Intrinsics.f(itemViewData, "$viewData");
                Intrinsics.f(repeatOrderFragment, "this$0");

                Service service = itemViewData.order.service;
                // Tracking needs the order's service to build the event, so an order without one
                // is repeated without tracking; repeatOrder runs in both cases.
                if (service != null) {
                    TrackerHub tracker = repeatOrderFragment.getTracker();
                    TrackingEventType eventType = RepeatOrderEvents.orderRepeatEvent;
                    TrackingEvent.Companion eventCompanion = TrackingEvent.Companion;
                    EventBuilderLambda eventBuilder = new EventBuilderLambda(service);
                    eventCompanion.getClass();
                    tracker.track(TrackingEvent.Companion.create(eventBuilder));
                }
                // The whole order from the view data is passed, not just its service.
                repeatOrderFragment.getViewModel().repeatOrder(itemViewData.order);
                break;
            default:
                BaseLocalizedScreen vendorsFragment = (BisuVendorsFragment) first;
                MaterialToolbar toolbar = (MaterialToolbar) second;

                int  defaultIndex = BisuVendorsFragment.defaultIndex;
                Intrinsics.f(vendorsFragment, "this$0");
                Intrinsics.f(toolbar, "$this_with");

                // The tap is tracked before the toolbar call below.
                vendorsFragment.getTracker().track(VendorsAnalytics.lmdTapEvent);
                iq.d0_2.W(toolbar).q();
                break;
        }
    }
}
