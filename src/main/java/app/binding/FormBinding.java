package app.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.santalu.maskara.widget.MaskEditText;

import app.invoiceinfo.InvoiceInfoViewData;

/**
 * Abstract holder for the form screen: thirteen text inputs, one masked input, two radio buttons
 * in a group, a button and a toolbar.
 */
public abstract class FormBinding extends ViewDataBinding {
    public InvoiceInfoViewData form;
    public final MaterialButton button;
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final TextInputEditText thirdInput;
    public final TextInputEditText fourthInput;
    public final TextInputEditText fifthInput;
    public final TextInputEditText sixthInput;
    public final TextInputEditText seventhInput;
    public final TextInputEditText eighthInput;
    public final MaskEditText maskedInput;
    public final TextInputEditText ninthInput;
    public final TextInputEditText tenthInput;
    public final TextInputEditText eleventhInput;
    public final TextInputEditText twelfthInput;
    public final TextInputEditText thirteenthInput;
    public final MaterialRadioButton firstRadioButton;
    public final MaterialRadioButton secondRadioButton;
    public final RadioGroup radioGroup;
    public final MaterialToolbar toolbar;

    /**
     * Arguments are assigned by position. Most share the type TextInputEditText, so a swapped
     * argument still compiles but stores the wrong view. The masked input sits between the eighth
     * and ninth inputs.
     */
    public FormBinding(Object bindingComponent, View view, MaterialButton button, TextInputEditText firstInput,
            TextInputEditText secondInput, TextInputEditText thirdInput, TextInputEditText fourthInput,
            TextInputEditText fifthInput, TextInputEditText sixthInput, TextInputEditText seventhInput,
            TextInputEditText eighthInput, MaskEditText maskedInput, TextInputEditText ninthInput,
            TextInputEditText tenthInput, TextInputEditText eleventhInput, TextInputEditText twelfthInput,
            TextInputEditText thirteenthInput, MaterialRadioButton firstRadioButton,
            MaterialRadioButton secondRadioButton, RadioGroup radioGroup, MaterialToolbar toolbar) {
        super(bindingComponent, view, 0);
        this.button = button;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.sixthInput = sixthInput;
        this.seventhInput = seventhInput;
        this.eighthInput = eighthInput;
        this.maskedInput = maskedInput;
        this.ninthInput = ninthInput;
        this.tenthInput = tenthInput;
        this.eleventhInput = eleventhInput;
        this.twelfthInput = twelfthInput;
        this.thirteenthInput = thirteenthInput;
        this.firstRadioButton = firstRadioButton;
        this.secondRadioButton = secondRadioButton;
        this.radioGroup = radioGroup;
        this.toolbar = toolbar;
    }

    /**
     * Supplies the InvoiceInfoViewData; each concrete subclass binds it.
     */
    public abstract void setForm(InvoiceInfoViewData form);
}
