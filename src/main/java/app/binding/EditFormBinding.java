/*
 * Abstract binding for a single-field edit form with save, cancel and clear buttons and an error
 * text. It takes a BisuPhoneVerificationViewData through setFormState, which subclasses implement;
 * formState is the public field of that type.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import phoneverification.BisuPhoneVerificationViewData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class EditFormBinding extends ViewDataBinding {
    public final MaterialButton cancelButton;
    public final AppCompatImageButton clearButton;
    public final MaterialTextView errorText;
    public BisuPhoneVerificationViewData formState;
    public final TextInputEditText inputField;
    public final MaterialButton saveButton;

    public EditFormBinding(Object bindingComponent, View view, MaterialButton materialButton, 
                         MaterialButton materialButton2, TextInputEditText textInputEditText, 
                         AppCompatImageButton appCompatImageButton, MaterialTextView textViewError) {
        // Arguments are stored by position: the first button becomes saveButton and the second
        // cancelButton. No fields are observed.
        super(bindingComponent, view, 0);
        this.saveButton = materialButton;
        this.cancelButton = materialButton2;
        this.inputField = textInputEditText;
        this.clearButton = appCompatImageButton;
        this.errorText = textViewError;
    }

    public abstract void setFormState(BisuPhoneVerificationViewData phoneVerificationViewData);
}
