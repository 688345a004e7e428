package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import pelriren.masterpass.attributes.MasterPassEditText;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.masterpass.otp.MasterpassOtpViewData;

/**
 * Binding for the one-time password screen: submit button, card edit text, label and toolbar.
 * viewData changes through setViewData.
 */
public abstract class MasterPassBinding extends ViewDataBinding {
    public MasterpassOtpViewData viewData;
    public final MaterialButton submitButton;
    public final MasterPassEditText cardEditText;
    public final MaterialTextView labelView;
    public final MaterialToolbar toolbar;

    public MasterPassBinding(Object bindingComponent, View view, MaterialButton submitButton, MasterPassEditText cardEditText, MaterialTextView labelView, MaterialToolbar toolbar) {
        super(view, 0, bindingComponent);
        this.submitButton = submitButton;
        this.cardEditText = cardEditText;
        this.labelView = labelView;
        this.toolbar = toolbar;
    }

    public abstract void setViewData(MasterpassOtpViewData data);
}
