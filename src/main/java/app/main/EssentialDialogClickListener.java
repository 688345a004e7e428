/*
 * Handles the positive action of an essential dialog. The click dismisses the MaterialDialog when
 * the dialog data asks for it, then has the activity open the positive action's link. The dialog
 * data, dialog and activity are fixed at construction, so a listener is tied to one shown dialog.
 */
package app.main;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import runtime.Intrinsics;

import tr.com.selrerix.app.MainActivity;
import tr.com.selrerix.app.core.domain.model.Dialog;

import app.util3.ContextUtils;

public final class EssentialDialogClickListener implements View.OnClickListener {
    public final Dialog.Essential dialogData;
    public final MaterialDialog dialog;
    public final MainActivity activity;

    public EssentialDialogClickListener(Dialog.Essential essential, MaterialDialog materialDialog, MainActivity mainActivity) {
        this.dialogData = essential;
        this.dialog = materialDialog;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        Dialog.Essential essential = this.dialogData;
        MaterialDialog materialDialog = this.dialog;
        MainActivity mainActivity = this.activity;
        MainActivity.Companion companion = MainActivity.Companion;
        Intrinsics.checkNotNullParameter(essential, "$dialog");
        Intrinsics.checkNotNullParameter(materialDialog, "$this_show");
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // Dismissal is optional and decided by cancelOnAction; the link is opened whether or not
        // the dialog closes.
        if (essential.cancelOnAction) {
            materialDialog.dismiss();
        }
        try {
            Dialog.Action positiveAction = essential.positiveAction;
            // With no positive action, a null link is passed on.
            ContextUtils.openUrl(mainActivity, positiveAction != null ? positiveAction.link : null);
        } catch (Throwable th) {
            // Throwables from openUrl go to CrashShield instead of leaving onClick.
            crashshield.CrashShield.handleThrowable(this, th);
        }
    }
}
