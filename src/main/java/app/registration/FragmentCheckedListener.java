/*
 * Whenever a bound checkbox changes, asks the registration fragment to update its submit button.
 * The new checked value itself is not passed on.
 */
package app.registration;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final RegisterFragment fragment;

    public FragmentCheckedListener(RegisterFragment registerFragment) {
        this.fragment = registerFragment;
    }

    /** The user agreement box's listener (AgreementCheckedListener with the form's flag): the same check. */
    public FragmentCheckedListener(RegisterFragment registerFragment, int flag) {
        // The flag is discarded, so both constructors build identical listeners.
        this(registerFragment);
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        RegisterFragment registerFragment = this.fragment;
        int defaultFlag = RegisterFragment.defaultFlag;
        Intrinsics.checkNotNullParameter(registerFragment, "this$0");
        // This runs on every state change, including ones made by calling setChecked from code.
        registerFragment.updateSubmitButton();
    }
}
