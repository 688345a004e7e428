/*
 * Abstract binding base for a four-field contact form of name, surname, phone and email. Each
 * field has its own TextInputLayout and label, and the form also has a title, a toolbar and a
 * submit button. The phone field is a MaskEditText from the maskara library for masked input,
 * while the other three are plain text inputs. The form content comes from the item passed through
 * setItem.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.santalu.maskara.widget.MaskEditText;

import obtaren.BisuObtaRenViewData;

public abstract class MaskedFormBinding extends ViewDataBinding {

    public final MaterialButton submitButton;
    public final TextInputEditText nameInput;
    public final TextInputEditText surnameInput;
    public final MaskEditText phoneInput;
    public final TextInputEditText emailInput;
    public final TextInputLayout nameLayout;
    public final TextInputLayout surnameLayout;
    public final TextInputLayout phoneLayout;
    public final TextInputLayout emailLayout;
    public final MaterialTextView nameLabel;
    public final MaterialTextView surnameLabel;
    public final MaterialTextView phoneLabel;
    public final MaterialTextView emailLabel;
    public final MaterialTextView titleText;
    public final MaterialToolbar toolbar;

    /**
     * Item backing the form; this class never assigns it and leaves that to the subclass's
     * setItem.
     */
    public BisuObtaRenViewData item;

    /**
     * Fifteen views arrive positionally: the button, the four inputs, the four layouts, the four
     * labels, then the title and the toolbar. Swapping two arguments of the same type still
     * compiles but wires the wrong views.
     */
    public MaskedFormBinding(Object _bindingComponent, View _root, MaterialButton submitButton, TextInputEditText nameInput, TextInputEditText surnameInput,
                                MaskEditText phoneInput, TextInputEditText emailInput, TextInputLayout nameLayout, TextInputLayout surnameLayout,
                                TextInputLayout phoneLayout, TextInputLayout emailLayout, MaterialTextView nameLabel, MaterialTextView surnameLabel,
                                MaterialTextView phoneLabel, MaterialTextView emailLabel, MaterialTextView titleText, MaterialToolbar toolbar) {
        // 0 means the base class tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.submitButton = submitButton;
        this.nameInput = nameInput;
        this.surnameInput = surnameInput;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.nameLayout = nameLayout;
        this.surnameLayout = surnameLayout;
        this.phoneLayout = phoneLayout;
        this.emailLayout = emailLayout;
        this.nameLabel = nameLabel;
        this.surnameLabel = surnameLabel;
        this.phoneLabel = phoneLabel;
        this.emailLabel = emailLabel;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    public abstract void setItem(BisuObtaRenViewData obtaRenViewData);
}
