/*
 * Handles clicks that need three captured objects, with kind choosing the handler. The handlers
 * forward text clicks to MessageAdapter, run a popup's positive action or an essential dialog's
 * negative action, or chain two balloons above a floating button. Both dialog cases dismiss the
 * MaterialDialog only when the dialog model asks for it, then open the action's link through the
 * activity. A failure while opening the link is caught, so it does not escape the click.
 */
package com.ixrefen.widget.adaptor;

import android.view.View;

import kotlin.ResultKt;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.skydoves.balloon.Balloon;

import app.util3.ContextUtils;

import lang.NullChecks;

import kotlin.Unit;

import tr.com.selrerix.app.MainActivity;
import tr.com.selrerix.app.core.domain.model.Dialog;

public final class DialogClickListener implements View.OnClickListener {
    // Selects which handler onClick runs.
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Third object, cast by kind: a String for kind 0, the MainActivity for kinds 1 and 2, and a
     * FloatingActionButton otherwise.
     */
    public final Object third;

    /**
     * Here kind is the last constructor argument, after the three captured objects.
     */
    public DialogClickListener(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Remains null, so a dialog without the matching action passes a null link to openUrl.
        String str = null;
        switch (this.kind) {
            case 0: {
                MessageAdapter.onTextClick((MessageAdapter) this.first, (String) this.second, (String) this.third, view);
                return;
            }
            case 1: {
                Dialog.Popup popup = (Dialog.Popup) this.first;
                MaterialDialog materialDialog = (MaterialDialog) this.second;
                MainActivity mainActivity = (MainActivity) this.third;
                MainActivity.Companion companion = MainActivity.Companion;
                NullChecks.checkNotNullParameter(popup, "$popup");
                NullChecks.checkNotNullParameter(materialDialog, "$this_show");
                NullChecks.checkNotNullParameter(mainActivity, "this$0");
                // cancelOnAction only controls dismissal; the link is opened whether or not the
                // dialog closes.
                if (popup.cancelOnAction) {
                    materialDialog.dismiss();
                }
                try {
                    Dialog.Action action = popup.positiveAction;
                    ContextUtils.openUrl(mainActivity, action != null ? action.link : str);
                    Unit unit = Unit.INSTANCE;
                } catch (Throwable th) {
                    // The failure is wrapped and the result discarded, so the dialog stays as left
                    // above and no error reaches the click caller.
                    ResultKt.createFailure(th);
                }
                return;
            }
            case 2: {
                Dialog.Essential essential = (Dialog.Essential) this.first;
                MaterialDialog materialDialog2 = (MaterialDialog) this.second;
                MainActivity mainActivity2 = (MainActivity) this.third;
                MainActivity.Companion companion2 = MainActivity.Companion;
                NullChecks.checkNotNullParameter(essential, "$dialog");
                NullChecks.checkNotNullParameter(materialDialog2, "$this_show");
                NullChecks.checkNotNullParameter(mainActivity2, "this$0");
                if (essential.cancelOnAction) {
                    materialDialog2.dismiss();
                }
                try {
                    // Uses negativeAction, whereas the popup case uses positiveAction; the rest of
                    // the flow is the same.
                    Dialog.Action action2 = essential.negativeAction;
                    ContextUtils.openUrl(mainActivity2, action2 != null ? action2.link : str);
                    Unit unit2 = Unit.INSTANCE;
                } catch (Throwable th2) {
                    ResultKt.createFailure(th2);
                }
                return;
            }
            default: {
                Balloon balloon = (Balloon) this.first;
                Balloon balloon2 = (Balloon) this.second;
                FloatingActionButton floatingActionButton = (FloatingActionButton) this.third;
                MainActivity.Companion companion3 = MainActivity.Companion;
                NullChecks.checkNotNullParameter(balloon, "$addressSelectionBalloon");
                NullChecks.checkNotNullParameter(balloon2, "$repeatOrderBalloon");
                NullChecks.checkNotNullParameter(floatingActionButton, "$repeatOrderButton");
                // The repeat order balloon is relayed to show above the button once the address
                // selection balloon, dismissed here, has closed.
                balloon.relayShowAlignTop(balloon2, floatingActionButton);
                balloon.dismiss();
                return;
            }
        }
    }
}
