package cart.ui;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;


/**
 * Shared dismiss handler for dialogs on several screens. Every type dismisses the same dialog.
 */
public final class DialogDismissClickListener implements View.OnClickListener {
    public final int type;
    public final MaterialDialog dialog;

    public DialogDismissClickListener(MaterialDialog materialDialog, int type) {
        this.type = type;
        this.dialog = materialDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
