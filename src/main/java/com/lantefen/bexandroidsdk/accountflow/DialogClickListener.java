/*
 * Adapts one DialogInterface.OnClickListener type to two receivers: the caller supplies a kind
 * code and the object that should get the click.
 */
package com.lantefen.bexandroidsdk.accountflow;

import android.content.DialogInterface;

import com.ixrefen.widget.view.ChatActivity;

// Routes a dialog click to the target selected by kind.
public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final Object target;

    public final int kind;

    public DialogClickListener(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // Kind 0 casts target to LoginController, and any other kind casts it to ChatActivity, so
        // a target of the wrong type throws ClassCastException on click.
        switch (kind) {
            case 0:
                LoginController.onDialogClick((LoginController) target, dialog, which);
                return;
            default:
                ChatActivity.t((ChatActivity) target, dialog, which);
        }
    }

}
