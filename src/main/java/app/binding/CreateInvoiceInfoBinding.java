/*
 * Binds an InvoiceInfoViewData form to an invoice entry screen with fourteen text fields and their
 * input layouts, a two-button type radio group, a save button and a toolbar. A dirty-flag long
 * records what must be redrawn: bit 2, set by invalidateAll, pushes the fixed localized texts,
 * hints and input filters. Either bit 1, set by setForm, or bit 2 pushes the form's values,
 * errors, enabled states and visibilities. executeBindings takes and clears the flags under the
 * object lock, reads every form value into locals and only then writes the views. With a null form
 * every field gets null text and no error, and every input layout is disabled.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.santalu.maskara.widget.MaskEditText;

import tr.com.selrerix.app.core.domain.model.City;
import tr.com.selrerix.app.core.domain.model.District;
import tr.com.selrerix.app.core.domain.model.InvoiceInfo;
import tr.com.selrerix.app.core.domain.model.Subcity;
import app.invoiceinfo.InvoiceInfoViewData;
import kotlin.NoWhenBranchMatchedException;
import adapters.BindingAdapters;
import binding.LocalizedTextBindings;
import ixlato.mobi.waterboyandroid.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import visibility.VisibilityUtils;
import android.text.InputFilter;

public final class CreateInvoiceInfoBinding extends FormBinding {
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array, so
     * mapBindings finds them by id; here only the toolbar, at slot 33.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    /**
     * Pending-rebind bits: 1 means the form changed and 2 means everything must be redrawn. It
     * starts at -1, with all bits set, and the constructor's invalidateAll replaces it with 2;
     * every read and write happens inside synchronized (this).
     */
    public long dirtyFlags = -1L;

    /**
     * The input layouts live here rather than in FormBinding. They receive the hint, the error
     * text, the enabled state and, for four of them, a visibility; the edit texts are superclass
     * fields.
     */
    public final TextInputLayout nameLayout;
    public final TextInputLayout surnameLayout;
    public final TextInputLayout identityNoLayout;
    public final TextInputLayout phoneNumberLayout;
    public final TextInputLayout descriptionLayout;
    public final TextInputLayout cityLayout;
    public final TextInputLayout townLayout;
    public final TextInputLayout districtLayout;
    public final TextInputLayout addressLayout;
    public final TextInputLayout apartmentNoLayout;
    public final TextInputLayout flatNoLayout;
    public final TextInputLayout corporateTitleLayout;
    public final TextInputLayout taxOfficeLayout;
    public final TextInputLayout taxNumberLayout;

    static {
        idMap.put(R.id.toolbar, 33);
    }

    public CreateInvoiceInfoBinding(View root, DataBindingComponent bindingComponent) {
        // Collects the 34 tagged or id-mapped views under root into one array indexed by slot, 0
        // to 33, which the private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, null, idMap));
    }

    private CreateInvoiceInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to a fixed view type, so the slot numbers here and below must agree
        // with the layout or a ClassCastException follows; the phone field is a MaskEditText
        // rather than a TextInputEditText.
        super(bindingComponent, root, (MaterialButton) bindings[32], (TextInputEditText) bindings[27], (TextInputEditText) bindings[29], (TextInputEditText) bindings[21], (TextInputEditText) bindings[19], (TextInputEditText) bindings[25], (TextInputEditText) bindings[31], (TextInputEditText) bindings[15], (TextInputEditText) bindings[11], (MaskEditText) bindings[17], (TextInputEditText) bindings[23], (TextInputEditText) bindings[13], (TextInputEditText) bindings[9], (TextInputEditText) bindings[7], (TextInputEditText) bindings[5], (MaterialRadioButton) bindings[3], (MaterialRadioButton) bindings[2], (RadioGroup) bindings[1], (MaterialToolbar) bindings[33]);
        // Fails fast when no binding component was supplied, because executeBindings reaches every
        // localized text through mBindingComponent.localizedTextBindings().
        ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
        // Clears the layout tags that mapBindings used to locate these views.
        this.buttonSave.setTag(null);
        this.editTextAddress.setTag(null);
        this.editTextBuildingNumber.setTag(null);
        this.editTextCity.setTag(null);
        this.editTextDescription.setTag(null);
        this.editTextDistrict.setTag(null);
        this.editTextDoorNumber.setTag(null);
        this.editTextIdentityNumber.setTag(null);
        this.editTextName.setTag(null);
        this.editTextPhoneNumber.setTag(null);
        this.editTextSubcity.setTag(null);
        this.editTextSurname.setTag(null);
        this.editTextTaxNumber.setTag(null);
        this.editTextTaxOffice.setTag(null);
        this.editTextTitle.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.nameLayout = (TextInputLayout) bindings[10];
        this.nameLayout.setTag(null);
        this.surnameLayout = (TextInputLayout) bindings[12];
        this.surnameLayout.setTag(null);
        this.identityNoLayout = (TextInputLayout) bindings[14];
        this.identityNoLayout.setTag(null);
        this.phoneNumberLayout = (TextInputLayout) bindings[16];
        this.phoneNumberLayout.setTag(null);
        this.descriptionLayout = (TextInputLayout) bindings[18];
        this.descriptionLayout.setTag(null);
        this.cityLayout = (TextInputLayout) bindings[20];
        this.cityLayout.setTag(null);
        this.townLayout = (TextInputLayout) bindings[22];
        this.townLayout.setTag(null);
        this.districtLayout = (TextInputLayout) bindings[24];
        this.districtLayout.setTag(null);
        this.addressLayout = (TextInputLayout) bindings[26];
        this.addressLayout.setTag(null);
        this.apartmentNoLayout = (TextInputLayout) bindings[28];
        this.apartmentNoLayout.setTag(null);
        this.flatNoLayout = (TextInputLayout) bindings[30];
        this.flatNoLayout.setTag(null);
        this.corporateTitleLayout = (TextInputLayout) bindings[4];
        this.corporateTitleLayout.setTag(null);
        this.taxOfficeLayout = (TextInputLayout) bindings[6];
        this.taxOfficeLayout.setTag(null);
        this.taxNumberLayout = (TextInputLayout) bindings[8];
        this.taxNumberLayout.setTag(null);
        this.firstRadioButton.setTag(null);
        this.secondRadioButton.setTag(null);
        this.radioGroupInvoiceType.setTag(null);
        // Registers this binding on the root view under R.id.dataBinding so it can later be looked
        // up from the view.
        root.setTag(ixlato.mobi.waterboyandroid.R.id.dataBinding, this);
        // Schedules the first full bind (bit 2), so the fixed texts, hints and filters are applied
        // even before any form is set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Snapshot and clear under the lock, so a setForm or invalidateAll that runs during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Reading the form once into a local makes the whole pass use a single form, even if
        // setForm replaces the field meanwhile.
        InvoiceInfoViewData vm = this.form;
        int checkedId = 0;

        boolean enableInputsForPersonal = false, enableCorporateTitle = false, enableTaxOfficeLayout = false, enableContactInputs = false, enablebButton = false;
        boolean identityNoLayoutVisibility = false, corporateTitleVisibility = false, taxOfficeLayoutVisibility = false, taxNumberLayoutVisibility = false;

        String nameText = null, surnameText = null, phoneNumberText = null, taxNumberText = null, taxOfficeText = null, titleText = null;
        String cityText = null, districtText = null, addressText = null, doorNumberText = null, subcityText = null, descriptionText = null, buildingNoText = null;

        String errorName = null, errorSurname = null, errorTaxNumber = null, errorPhone = null, errorDescription = null, errorCity = null, errorTown = null, errorDistrict = null;
        String errorAddress = null, errorBuildingNo = null, errorDoorNo = null, errorCorporateTitle = null, errorTaxOffice = null;

        City city = null;
        Subcity subcity = null;
        District district = null;
        // Either bit refreshes the form-driven views. A full invalidation with no form still runs
        // this section and writes the null and false defaults declared above.
        long l = flags & 3L;
        if (l != 0L) {
            if (vm != null) {
                InvoiceInfo.Type tag = vm.getType();

                // While a record is being edited, its fields stay enabled only if it is personal.
                // Traced: PERSONAL while editing gives true, CORPORATE while editing gives false,
                // and either type when not editing gives true.
                enableInputsForPersonal = tag == InvoiceInfo.Type.PERSONAL || !vm.isEditing();
                // Corporate title and tax office can be edited only while creating a corporate
                // record; a corporate record that is being edited also gets false here.
                enableCorporateTitle = tag == InvoiceInfo.Type.CORPORATE && !vm.isEditing();
                enableTaxOfficeLayout = tag == InvoiceInfo.Type.CORPORATE && !vm.isEditing();
                // Phone and description stay enabled whenever a form is present, whatever the type
                // or editing state; without a form they remain false.
                enableContactInputs = true;
                // The type radio buttons are enabled only when not editing, so an existing
                // record's type cannot be switched.
                enablebButton = !vm.isEditing();

                // Identity number shows only for PERSONAL, while corporate title, tax office and
                // tax number show only for CORPORATE; each flag passes through
                // VisibilityUtils.toVisibility below.
                identityNoLayoutVisibility = tag == InvoiceInfo.Type.PERSONAL;
                corporateTitleVisibility = tag == InvoiceInfo.Type.CORPORATE;
                taxOfficeLayoutVisibility = tag == InvoiceInfo.Type.CORPORATE;
                taxNumberLayoutVisibility = tag == InvoiceInfo.Type.CORPORATE;

                // vm.type must not be null here, because ordinal() would throw. Ordinal 0 checks
                // the corporate buttonSave and 1 the personal one, so reordering InvoiceInfo.Type
                // changes which buttonSave is checked. Any further constant throws
                // NoWhenBranchMatchedException.
                switch (tag.ordinal()) {
                    case 0:
                        checkedId = ixlato.mobi.waterboyandroid.R.id.radioButtonTypeCorporate;
                        break;
                    case 1:
                        checkedId = ixlato.mobi.waterboyandroid.R.id.radioButtonTypePersonal;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                titleText = vm.getTitle();
                errorCorporateTitle = vm.getTitleError();
                taxOfficeText = vm.getTaxOffice();
                errorTaxOffice = vm.getTaxOfficeError();
                // identity number and tax number share one value and one error
                taxNumberText = vm.getTaxNumber();
                errorTaxNumber = vm.getTaxNumberError();
                nameText = vm.getName();
                errorName = vm.getNameError();
                surnameText = vm.getSurname();
                errorSurname = vm.getSurnameError();
                phoneNumberText = vm.getPhoneNumber();
                errorPhone = vm.getPhoneNumberError();
                descriptionText = vm.getDescription();
                errorDescription = vm.getDescriptionError();
                city = vm.getCity();
                errorCity = vm.getCityError();
                subcity = vm.getSubcity();
                errorTown = vm.getSubcityError();
                district = vm.getDistrict();
                errorDistrict = vm.getDistrictError();
                addressText = vm.getAddress();
                errorAddress = vm.getAddressError();
                buildingNoText = vm.getBuildingNum();
                errorBuildingNo = vm.getBuildingNumError();
                doorNumberText = vm.getDoorNum();
                errorDoorNo = vm.getDoorNumError();
            }

            // City, subcity and district are model objects. A null one leaves its field text null,
            // and the district text comes from getDistrictName rather than getName.
            if (city != null) cityText = city.getName();

            if (subcity != null)   subcityText = subcity.getName();

            if (district != null)  districtText = district.getDistrictName();
        }

        // Bit 2 only: the fixed localized texts, hints and filters are set on the first bind and
        // after invalidateAll, not on every setForm.
        if ((flags & 2L) != 0L) {
            mBindingComponent.localizedTextBindings().setLocalizedText(this.buttonSave, "bisu:createInvoiceInfo:buttonSave:save");


            // setFilters replaces any filters a field already had with a single new
            // UnicodeCategoryFilter; city, subcity, district and description get none.
            this.editTextAddress.setFilters(new InputFilter[]{new UnicodeCategoryFilter()});
            this.editTextBuildingNumber.setFilters(new InputFilter[]{new UnicodeCategoryFilter()});
            this.editTextDoorNumber.setFilters(new InputFilter[]{new UnicodeCategoryFilter()});
            this.editTextIdentityNumber.setFilters(new InputFilter[]{new UnicodeCategoryFilter()});
            this.editTextName.setFilters(new InputFilter[]{new UnicodeCategoryFilter()});
            this.editTextPhoneNumber.setFilters(new InputFilter[]{new UnicodeCategoryFilter()});
            this.editTextSurname.setFilters(new InputFilter[]{new UnicodeCategoryFilter()});
            this.editTextTaxNumber.setFilters(new InputFilter[]{new UnicodeCategoryFilter()});
            this.editTextTaxOffice.setFilters(new InputFilter[]{new UnicodeCategoryFilter()});
            this.editTextTitle.setFilters(new InputFilter[]{new UnicodeCategoryFilter()});

            // Hints go on the layouts rather than on the edit texts, each from its own
            // localization key.
            mBindingComponent.localizedTextBindings().setLocalizedHint(this.nameLayout, "bisu:createInvoiceInfo:placeholder:name");
            mBindingComponent.localizedTextBindings().setLocalizedHint(this.surnameLayout, "bisu:createInvoiceInfo:placeholder:surname");
            mBindingComponent.localizedTextBindings().setLocalizedHint(this.identityNoLayout, "bisu:createInvoiceInfo:placeholder:identityNo");
            mBindingComponent.localizedTextBindings().setLocalizedHint(this.phoneNumberLayout, "bisu:createInvoiceInfo:placeholder:phoneNumber");
            mBindingComponent.localizedTextBindings().setLocalizedHint(this.descriptionLayout, "bisu:createInvoiceInfo:placeholder:description");
            mBindingComponent.localizedTextBindings().setLocalizedHint(this.cityLayout, "bisu:createInvoiceInfo:placeholder:city");
            mBindingComponent.localizedTextBindings().setLocalizedHint(this.townLayout, "bisu:createInvoiceInfo:placeholder:town");
            mBindingComponent.localizedTextBindings().setLocalizedHint(this.districtLayout, "bisu:createInvoiceInfo:placeholder:district");
            mBindingComponent.localizedTextBindings().setLocalizedHint(this.addressLayout, "bisu:createInvoiceInfo:placeholder:address");
            mBindingComponent.localizedTextBindings().setLocalizedHint(this.apartmentNoLayout, "bisu:createInvoiceInfo:placeholder:apartmentNo");
            mBindingComponent.localizedTextBindings().setLocalizedHint(this.flatNoLayout, "bisu:createInvoiceInfo:placeholder:flatNo");
            mBindingComponent.localizedTextBindings().setLocalizedHint(this.corporateTitleLayout, "bisu:createInvoiceInfo:placeholder:corporateTitle");
            mBindingComponent.localizedTextBindings().setLocalizedHint(this.taxOfficeLayout, "bisu:createInvoiceInfo:placeholder:taxOffice");
            mBindingComponent.localizedTextBindings().setLocalizedHint(this.taxNumberLayout, "bisu:createInvoiceInfo:placeholder:taxNumber");
            mBindingComponent.localizedTextBindings().setLocalizedText(this.firstRadioButton, "bisu:createInvoiceInfo:buttonSave:corporateInvoice");
            mBindingComponent.localizedTextBindings().setLocalizedText(this.secondRadioButton, "bisu:createInvoiceInfo:buttonSave:personalInvoice");
        }

        // Writes the values gathered above; with a null form every text and error is null and
        // every flag is false.
        if ((l) != 0L) {
            TextViewBindingAdapter.setText(this.editTextAddress, addressText);
            TextViewBindingAdapter.setText(this.editTextBuildingNumber, buildingNoText);
            TextViewBindingAdapter.setText(this.editTextCity, cityText);
            TextViewBindingAdapter.setText(this.editTextDescription, descriptionText);
            TextViewBindingAdapter.setText(this.editTextDistrict, districtText);
            TextViewBindingAdapter.setText(this.editTextDoorNumber, doorNumberText);
            TextViewBindingAdapter.setText(this.editTextIdentityNumber, taxNumberText);
            TextViewBindingAdapter.setText(this.editTextName, nameText);
            MaskEditText edit = this.editTextPhoneNumber;
            // Intrinsics.areEqual treats two nulls as equal. It compares the model value with the
            // field's unmasked value, so setText runs only when they differ and a matching value
            // is not written back into the masked field.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(phoneNumberText, edit.getUnMasked())) {
                edit.setText(phoneNumberText);
            }
            TextViewBindingAdapter.setText(this.editTextSubcity, subcityText);
            TextViewBindingAdapter.setText(this.editTextSurname, surnameText);
            TextViewBindingAdapter.setText(this.editTextTaxNumber, taxNumberText);
            TextViewBindingAdapter.setText(this.editTextTaxOffice, taxOfficeText);
            TextViewBindingAdapter.setText(this.editTextTitle, titleText);

            // A null error string clears the layout's error, and a non-null one shows it.
            this.nameLayout.setEnabled(enableInputsForPersonal);
            this.nameLayout.setError(errorName);

            this.surnameLayout.setEnabled(enableInputsForPersonal);
            this.surnameLayout.setError(errorSurname);

            // Shown only for PERSONAL, and for that type enableInputsForPersonal is always true,
            // so whenever this layout is visible it is enabled.
            this.identityNoLayout.setEnabled(enableInputsForPersonal);
            this.identityNoLayout.setVisibility(VisibilityUtils.toVisibility(identityNoLayoutVisibility));
            this.identityNoLayout.setError(errorTaxNumber);

            // The contact layouts use enableContactInputs, so a corporate record under editing
            // still allows changes to phone and description.
            this.phoneNumberLayout.setEnabled(enableContactInputs);
            this.phoneNumberLayout.setError(errorPhone);

            this.descriptionLayout.setEnabled(enableContactInputs);
            this.descriptionLayout.setError(errorDescription);

            this.cityLayout.setEnabled(enableInputsForPersonal);
            this.cityLayout.setError(errorCity);

            this.townLayout.setEnabled(enableInputsForPersonal);
            this.townLayout.setError(errorTown);

            this.districtLayout.setEnabled(enableInputsForPersonal);
            this.districtLayout.setError(errorDistrict);

            this.addressLayout.setEnabled(enableInputsForPersonal);
            this.addressLayout.setError(errorAddress);

            this.apartmentNoLayout.setEnabled(enableInputsForPersonal);
            this.apartmentNoLayout.setError(errorBuildingNo);

            this.flatNoLayout.setEnabled(enableInputsForPersonal);
            this.flatNoLayout.setError(errorDoorNo);

            // Visible only for CORPORATE and enabled only when not editing as well, so an edited
            // corporate record shows its title disabled.
            this.corporateTitleLayout.setEnabled(enableCorporateTitle);
            this.corporateTitleLayout.setVisibility(VisibilityUtils.toVisibility(corporateTitleVisibility));
            this.corporateTitleLayout.setError(errorCorporateTitle);
            this.taxOfficeLayout.setEnabled(enableTaxOfficeLayout);
            this.taxOfficeLayout.setVisibility(VisibilityUtils.toVisibility(taxOfficeLayoutVisibility));
            this.taxOfficeLayout.setError(errorTaxOffice);
            // Shown only for CORPORATE but driven by enableInputsForPersonal, so it is enabled
            // while creating a corporate record and disabled while editing one.
            this.taxNumberLayout.setEnabled(enableInputsForPersonal);
            this.taxNumberLayout.setVisibility(VisibilityUtils.toVisibility(taxNumberLayoutVisibility));
            this.taxNumberLayout.setError(errorTaxNumber);
            // Both type buttons share one enabled flag; only the check below depends on the type.
            this.firstRadioButton.setEnabled(enablebButton);
            this.secondRadioButton.setEnabled(enablebButton);


            RadioGroup group = this.radioGroupInvoiceType;
            // Checks only when the id differs, so the group's checked-change listener gets no
            // redundant check call.
            if (checkedId != group.getCheckedRadioButtonId()) {
                group.check(checkedId);
            }

        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is pending, including the -1 held before the constructor's
            // invalidateAll.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is dropped. That does no harm because
            // bit 2 alone already refreshes the form-driven views.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setForm(InvoiceInfoViewData form) {
        // The field is written outside the lock and only the dirty bit is set under it;
        // executeBindings reads the field afterwards.
        this.form = form;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Observers of this binding learn that the form variable changed, and the pass that
        // requestRebind schedules redraws only the form-driven views, because only bit 1 was
        // added.
        notifyPropertyChanged(BR.form);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the form variable is accepted. Any other id returns false, and a value that is not
        // an InvoiceInfoViewData throws ClassCastException.
        if (BR.form == variableId) {
            setForm((InvoiceInfoViewData) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made inside the form object reach the
        // views only through another setForm or invalidateAll.
        return false;
    }
}
