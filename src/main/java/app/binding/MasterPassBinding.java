/*
 * Base binding for the OTP code screen: a submit button, a PIN entry field, a label and a toolbar,
 * plus the view data that subclasses receive through setViewData.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import pelriren.masterpass.attributes.MasterPassEditText;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.masterpass.otp.BisuMasterpassOtpViewData;

public abstract class MasterPassBinding extends ViewDataBinding {
    public BisuMasterpassOtpViewData viewData;
    public final MaterialButton submitButton;
    public final MasterPassEditText editTextPin;
    public final MaterialTextView labelView;
    public final MaterialToolbar toolbar;

    public MasterPassBinding(Object bindingComponent, View view, MaterialButton submitButton, MasterPassEditText editTextPin, MaterialTextView labelView, MaterialToolbar toolbar) {
        super(bindingComponent, view, 0);
        this.submitButton = submitButton;
        this.editTextPin = editTextPin;
        this.labelView = labelView;
        this.toolbar = toolbar;
    }

    public abstract void setViewData(BisuMasterpassOtpViewData data);

    /** The code field, read under this name by the OTP dialog. */
    public MasterPassEditText getCardEditText() {
        // Returns the same object as editTextPin, so the field and this getter are two names for
        // one view.
        return editTextPin;
    }
}
