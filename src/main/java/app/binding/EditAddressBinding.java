/*
 * Abstract binding for a form screen with name, surname, phone and email inputs, their input
 * layouts, an error text, a save button and a toolbar, plus the view data it shows. The
 * constructor stores the views in parameter order with no observed local fields, and setViewModel
 * is left to a concrete subclass.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.profile.info.ViewData;

public abstract class EditAddressBinding extends ViewDataBinding {

    public final MaterialButton saveButton;

    public final TextInputEditText editTextEmail;

    public final TextInputEditText editTextName;

    public final TextInputEditText editTextPhoneNumber;

    public final TextInputEditText editTextSurname;

    public final LinearLayoutCompat formLayout;

    public final TextInputLayout firstNameLayout;

    public final TextInputLayout lastNameLayout;

    public final TextInputLayout phoneLayout;

    public final TextInputLayout emailLayout;

    public final MaterialTextView errorText;

    public final MaterialToolbar toolbar;

    /**
     * Bound data, assigned through setViewModel.
     */
    public ViewData viewModel;

    /**
     * Argument order matters: the edit texts come as email, name, phone and surname, while the
     * layouts come as first name, last name, phone and email, so a caller must follow exactly this
     * sequence.
     */
    public EditAddressBinding(Object obj, View view, MaterialButton materialButton, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3, TextInputEditText textInputEditText4, LinearLayoutCompat linearLayoutCompat, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, TextInputLayout textInputLayout4, MaterialTextView materialTextView, MaterialToolbar materialToolbar) {
        super(obj, view, 0);
        this.saveButton = materialButton;
        this.editTextEmail = textInputEditText;
        this.editTextName = textInputEditText2;
        this.editTextPhoneNumber = textInputEditText3;
        this.editTextSurname = textInputEditText4;
        this.formLayout = linearLayoutCompat;
        this.firstNameLayout = textInputLayout;
        this.lastNameLayout = textInputLayout2;
        this.phoneLayout = textInputLayout3;
        this.emailLayout = textInputLayout4;
        this.errorText = materialTextView;
        this.toolbar = materialToolbar;
    }

    public abstract void setViewModel(ViewData viewModel);
}
