/*
 * Abstract base that keeps final references to the invoice form's views plus the last
 * InvoiceInfoViewData in form; a concrete subclass implements setForm and does the binding. The
 * constructor only stores each view passed in and reads nothing from them.
 */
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
 * in a group, a buttonSave and a toolbar.
 */
public abstract class FormBinding extends ViewDataBinding {
    /**
     * Public and mutable, unlike the view fields, so it can be replaced after construction.
     */
    public InvoiceInfoViewData form;
    public final MaterialButton buttonSave;
    public final TextInputEditText editTextAddress;
    public final TextInputEditText editTextBuildingNumber;
    public final TextInputEditText editTextCity;
    public final TextInputEditText editTextDescription;
    public final TextInputEditText editTextDistrict;
    public final TextInputEditText editTextDoorNumber;
    public final TextInputEditText editTextIdentityNumber;
    public final TextInputEditText editTextName;
    /**
     * The phone field is a MaskEditText, not a TextInputEditText like the other inputs, so code
     * that handles the inputs by that one type misses it.
     */
    public final MaskEditText editTextPhoneNumber;
    public final TextInputEditText editTextSubcity;
    public final TextInputEditText editTextSurname;
    public final TextInputEditText editTextTaxNumber;
    public final TextInputEditText editTextTaxOffice;
    public final TextInputEditText editTextTitle;
    public final MaterialRadioButton firstRadioButton;
    public final MaterialRadioButton secondRadioButton;
    public final RadioGroup radioGroupInvoiceType;
    public final MaterialToolbar toolbar;

    /**
     * Parameters follow the field order; swapping two TextInputEditText arguments still compiles
     * but wires the wrong fields, so subclass calls must keep this order.
     */
    public FormBinding(Object bindingComponent, View view, MaterialButton buttonSave, TextInputEditText editTextAddress,
            TextInputEditText editTextBuildingNumber, TextInputEditText editTextCity, TextInputEditText editTextDescription,
            TextInputEditText editTextDistrict, TextInputEditText editTextDoorNumber, TextInputEditText editTextIdentityNumber,
            TextInputEditText editTextName, MaskEditText editTextPhoneNumber, TextInputEditText editTextSubcity,
            TextInputEditText editTextSurname, TextInputEditText editTextTaxNumber, TextInputEditText editTextTaxOffice,
            TextInputEditText editTextTitle, MaterialRadioButton firstRadioButton,
            MaterialRadioButton secondRadioButton, RadioGroup radioGroupInvoiceType, MaterialToolbar toolbar) {
        // 0 is the count of observable fields, so this base registers none for change tracking.
        super(bindingComponent, view, 0);
        this.buttonSave = buttonSave;
        this.editTextAddress = editTextAddress;
        this.editTextBuildingNumber = editTextBuildingNumber;
        this.editTextCity = editTextCity;
        this.editTextDescription = editTextDescription;
        this.editTextDistrict = editTextDistrict;
        this.editTextDoorNumber = editTextDoorNumber;
        this.editTextIdentityNumber = editTextIdentityNumber;
        this.editTextName = editTextName;
        this.editTextPhoneNumber = editTextPhoneNumber;
        this.editTextSubcity = editTextSubcity;
        this.editTextSurname = editTextSurname;
        this.editTextTaxNumber = editTextTaxNumber;
        this.editTextTaxOffice = editTextTaxOffice;
        this.editTextTitle = editTextTitle;
        this.firstRadioButton = firstRadioButton;
        this.secondRadioButton = secondRadioButton;
        this.radioGroupInvoiceType = radioGroupInvoiceType;
        this.toolbar = toolbar;
    }

    /**
     * Supplies the InvoiceInfoViewData; each concrete subclass binds it.
     */
    public abstract void setForm(InvoiceInfoViewData form);
}
