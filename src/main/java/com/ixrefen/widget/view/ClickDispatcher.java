package com.ixrefen.widget.view;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.skydoves.balloon.Balloon;

import kotlin.jvm.functions.Function1;

import intrinsics.Intrinsics;

import tr.com.selrerix.app.MainActivity;
import tr.com.selrerix.app.bisu.domain.model.Order;
import tr.com.selrerix.app.bisu.presentation.screen.profile.appsettings.BisuAppSettingsFragment;
import tr.com.selrerix.app.bisu.presentation.widget.OrderItemsView;
import tr.com.selrerix.app.core.domain.model.AppSettings;

/**
 * A click listener whose action is chosen by {@code kind}; {@code first} and {@code second}
 * hold the values the action works on.
 */
public final class ClickDispatcher implements View.OnClickListener {

    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Constructs a new {@code ClickDispatcher} instance.
     *
     * @param first2 the first value the action works on.
     * @param kind selects the action.
     * @param second2 the second value the action works on.
     */
    public ClickDispatcher(Object first2, int kind, Object second2) {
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
        // Each kind expects particular types in first and second; every value other than 0, 1 and
        // 2 takes the default branch.
        switch (kind){
            case 0:
                ChatActivity.bottomSheetItemClick((BottomSheetDialogFragment) first, (ChatActivity) second, view);
                break;
            case 1:
                Balloon addressSelectionBalloon = (Balloon) this.first;
                Balloon repeatOrderBalloon = (Balloon) second;

                MainActivity.Companion companion = MainActivity.Companion;
                Intrinsics.f(addressSelectionBalloon, "$addressSelectionBalloon");
                Intrinsics.f(repeatOrderBalloon, "$repeatOrderBalloon");

                // Both balloons get the same call, address selection first.
                addressSelectionBalloon.dismiss();
                repeatOrderBalloon.dismiss();

                break;
            case 2:
                BisuAppSettingsFragment appSettingsFragment = (BisuAppSettingsFragment) first;
                SwitchMaterial switchMaterial = (SwitchMaterial) second;

                int defaultValue = BisuAppSettingsFragment.DEFAULT_VALUE;
                Intrinsics.f(appSettingsFragment, "this$0");
                Intrinsics.f(switchMaterial, "$this_with");

                // The switch state is read when the click happens.
                appSettingsFragment.getViewModel().updateSettings(new AppSettings(Boolean.valueOf(switchMaterial.isChecked()), null, null, 6));
                break;
            default:
                OrderItemsView itemsView = (OrderItemsView) first;
                Order.Item item = (Order.Item) second;

                int defaultFlag = OrderItemsView.DEFAULT_FLAG;
                Intrinsics.f(itemsView, "this$0");
                Intrinsics.f(item, "$item");

                // onItemClick may be null, in which case the click does nothing; it is read into a
                // local so the check and the call use the same reference.
                Function1 onItemClick = itemsView.onItemClick;
                if (onItemClick != null) {
                    onItemClick.invoke(item);
                }
                break;
        }
    }
}
