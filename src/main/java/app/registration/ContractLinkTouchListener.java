/*
 * Intercepts touches on a consent checkbox so that, while the box is unchecked, a tap opens
 * ContractActivity instead of ticking it. The activity gets the title, URL and button-visibility
 * flag as extras and is started for a result on the registration fragment under the stored request
 * code. Once the box is checked, touches pass through and the box behaves as a normal checkbox.
 */
package app.registration;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.dalvobex.multipaysdk.ui.authentication.contract.ContractActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ContractLinkTouchListener implements View.OnTouchListener {
    public final MaterialCheckBox checkBox;
    public final RegisterFragment fragment;
    public final boolean showButton;
    public final String title;
    public final String url;
    public final int requestCode;

    public ContractLinkTouchListener(MaterialCheckBox materialCheckBox, RegisterFragment registerFragment, String title, String url, boolean showButton, int requestCode) {
        this.checkBox = materialCheckBox;
        this.fragment = registerFragment;
        this.title = title;
        this.url = url;
        this.showButton = showButton;
        this.requestCode = requestCode;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        CompoundButton compoundButton = this.checkBox;
        RegisterFragment registerFragment = this.fragment;
        String title = this.title;
        String url = this.url;
        boolean showButton = this.showButton;
        int requestCode = this.requestCode;
        int defaultFlag = RegisterFragment.defaultFlag;
        Intrinsics.checkNotNullParameter(compoundButton, "$checkBox");
        Intrinsics.checkNotNullParameter(registerFragment, "this$0");
        Intrinsics.checkNotNullParameter(title, "$title");
        Intrinsics.checkNotNullParameter(url, "$url");
        // Returning false here lets the checkbox handle the touch itself, so an already-ticked box
        // can still be unticked directly.
        if (compoundButton.isChecked()) {
            return false;
        }
        // Only MotionEvent.ACTION_UP (value 1) launches the activity, so one tap starts it once
        // rather than again for each down or move event.
        if (motionEvent.getAction() == 1) {
            int contractFlag = ContractActivity.X;
            Context context = registerFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            Intent intent = new Intent(context, ContractActivity.class);
            intent.putExtra("extra_web_title", title);
            intent.putExtra("extra_web_url", url);
            intent.putExtra("extra_button_visibility", showButton);
            // The request code identifies this launch in the fragment's result callback.
            registerFragment.startActivityForResult(intent, requestCode);
        }
        // Down, move and up events on an unchecked box are all consumed, so a tap never toggles it
        // here.
        return true;
    }
}
