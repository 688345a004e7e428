/*
 * Abstract binding for a form with first-name, last-name and email inputs, each with its own
 * TextInputLayout and label, plus a save button and a toolbar. The views are fixed at construction
 * and nothing is observed. The TemporaryAddressViewData is passed through setFormState, which
 * subclasses implement; formState is the public field of that type.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.address.temporary.TemporaryAddressViewData;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class ProfileFormBinding extends ViewDataBinding {
    public final TextInputEditText emailField;
    public final MaterialTextView emailLabel;
    public final TextInputLayout emailLayout;
    public final TextInputEditText firstNameField;
    public final MaterialTextView firstNameLabel;
    public final TextInputLayout firstNameLayout;
    public final TextInputEditText lastNameField;
    public final MaterialTextView lastNameLabel;
    public final TextInputLayout lastNameLayout;
    public final MaterialButton saveButton;
    public TemporaryAddressViewData formState;
    public final MaterialToolbar toolbar;

    public ProfileFormBinding(Object bindingComponent, View view, MaterialButton saveButton, TextInputEditText firstNameField, TextInputEditText lastNameField, TextInputEditText emailField, TextInputLayout firstNameLayout, TextInputLayout lastNameLayout, TextInputLayout emailLayout, MaterialTextView firstNameLabel, MaterialTextView lastNameLabel, MaterialTextView emailLabel, MaterialToolbar toolbar) {
        // Arguments are stored by position: the save button, then the three edit fields, then the
        // three layouts, then the three labels, each group in first-name, last-name, email order,
        // and finally the toolbar.
        super(bindingComponent, view, 0);
        this.saveButton = saveButton;
        this.firstNameField = firstNameField;
        this.lastNameField = lastNameField;
        this.emailField = emailField;
        this.firstNameLayout = firstNameLayout;
        this.lastNameLayout = lastNameLayout;
        this.emailLayout = emailLayout;
        this.firstNameLabel = firstNameLabel;
        this.lastNameLabel = lastNameLabel;
        this.emailLabel = emailLabel;
        this.toolbar = toolbar;
    }

    public abstract void setFormState(TemporaryAddressViewData temporaryAddressViewData);
}
