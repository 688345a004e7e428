package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.santalu.maskara.widget.MaskEditText;

import pelriren.masterpass.attributes.MasterPassEditText;

/**
 * Base of dialog_masterpass_register_card: the card fields, the card number's input layout, the
 * terms text, the register button and the toolbar.
 */
public abstract class CardRegisterBindingBase extends ViewDataBinding {

    public final MaterialButton submitButton;
    public final MasterPassEditText editTextCardNumber;
    public final MasterPassEditText editTextCvv;
    public final MaskEditText editTextExpireDate;
    public final TextInputEditText editTextName;
    public final TextInputLayout cardNumberEdit;
    public final MaterialTextView termsText;
    public final MaterialToolbar toolbar;

    /** The expiry, holder name and card number fields under the names the shared click listeners read them by. */
    public MaskEditText getExpiryInput() {
        return editTextExpireDate;
    }

    public TextInputEditText getHolderNameInput() {
        return editTextName;
    }

    public TextInputLayout getCardNumberLayout() {
        return cardNumberEdit;
    }

    public CardRegisterBindingBase(Object bindingComponent, View root, MaterialButton submitButton,
                                   MasterPassEditText editTextCardNumber, MasterPassEditText editTextCvv,
                                   MaskEditText editTextExpireDate, TextInputEditText editTextName,
                                   TextInputLayout cardNumberEdit, MaterialTextView termsText, MaterialToolbar toolbar) {
        super(bindingComponent, root, 0);
        this.submitButton = submitButton;
        this.editTextCardNumber = editTextCardNumber;
        this.editTextCvv = editTextCvv;
        this.editTextExpireDate = editTextExpireDate;
        this.editTextName = editTextName;
        this.cardNumberEdit = cardNumberEdit;
        this.termsText = termsText;
        this.toolbar = toolbar;
    }
}
