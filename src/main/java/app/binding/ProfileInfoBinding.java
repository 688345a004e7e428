/*
 * Concrete binding for a profile editing screen. It fills the name, surname, email and phone
 * inputs from a ViewData view model and enables the save button only when something was edited.
 * setViewModel sets dirty bit 1 and invalidateAll sets bit 2. executeBindings takes and clears the
 * flags under the lock and derives display values from the view model. It writes localized labels
 * and the toolbar title only on bit 2, and writes the inputs and the save state when either bit is
 * set. Localized strings come from the LocalizedTextBindings of the binding component, which must
 * be supplied.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;


import ixlato.mobi.waterboyandroid.R;

import app.profile.info.ViewData;

import tr.com.selrerix.app.core.domain.model.Profile;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import binding.LocalizedTextBindings;
import ixlato.mobi.waterboyandroid.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ProfileInfoBinding extends EditAddressBinding {

    /**
     * Views that have no binding tag are found by id and placed at slots 12 and 13 of the
     * fourteen-slot array.
     */
    public static final SparseIntArray viewIndexes;

    /**
     * Bit 1 means the view model changed; bit 2 means a full rebind, including the static
     * localized texts.
     */
    public long mDirtyFlags;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.layoutInfos, 12);
        viewIndexes.put(R.id.layoutViewDeleteAccount, 13);
    }

    public ProfileInfoBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings fills fourteen slots: 0 to 11 from binding tags and 12 and 13 from
        // viewIndexes.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, viewIndexes));
    }

    private ProfileInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view,
                (MaterialButton) objects[11],
               (TextInputEditText) objects[9],
                (TextInputEditText) objects[3],
               (TextInputEditText) objects[7],
                (TextInputEditText) objects[5],
                (LinearLayoutCompat) objects[13],
                (TextInputLayout) objects[8],
                (TextInputLayout) objects[2],
                (TextInputLayout) objects[4],
                (TextInputLayout) objects[6],
                (MaterialTextView) objects[10],
                (MaterialToolbar) objects[1]
        );
        mDirtyFlags = -1L;
        // Throws at construction if no binding component was supplied, since executeBindings
        // reaches LocalizedTextBindings through it.
        ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
        this.saveButton.setTag(null);
        this.editTextEmail.setTag(null);
        this.editTextName.setTag(null);
        this.editTextPhoneNumber.setTag(null);
        this.editTextSurname.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.firstNameLayout.setTag(null);
        this.lastNameLayout.setTag(null);
        this.phoneLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.errorText.setTag(null);
        this.toolbar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets bit 2 and schedules the first pass, so the localized texts are applied even before
        // a view model arrives.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit that rewrites the localized texts; a pending bit 1 is replaced
            // here, but the 3 mask still rebinds the inputs.
            mDirtyFlags = 2;
        }
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        long args;
        synchronized (this) {
            // Taking and resetting the flags in one locked step means a change made during the
            // pass schedules a new one.
            args = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ViewData viewData = this.viewModel;
        String mail = null;
        boolean hasChanged = false;
        // Nonzero when either a view model change or a full rebind is pending.
        long viewDataFlags = 3L & args;
        String phone;
        String surname;
        String name;
        // When a pass is due but the view model is null, all four input texts become null and the
        // save button is disabled.
        if (viewDataFlags != 0 && viewData != null) {
            Profile profile = viewData.getProfile();
            String phoneNumber;
            if (profile != null && (phoneNumber = profile.getPhoneNumber()) != null) {
                // Splits the first run of ten consecutive digits into groups of 3, 3, 2 and 2 and
                // prefixes a 0, so 5321234567 becomes 0532 123 45 67. A number without ten digits
                // in a row is left unchanged, and any text around the match is kept.
                Pattern pattern = Pattern.compile("(\\d{3})(\\d{3})(\\d{2})(\\d{2})");
                phone = pattern.matcher(phoneNumber).replaceFirst("0$1 $2 $3 $4");
            } else {
                phone = null;
            }
            // Save is enabled only when not loading and a field differs from the profile.
            if (!viewData.getLoading()) {
                boolean changed;
                String currentName = viewData.getName();
                Profile nameProfile = viewData.getProfile();
                // Intrinsics.areEqual is null-safe: two nulls count as equal, and a missing
                // profile counts as null for every field.
                if (Intrinsics.areEqual(currentName, nameProfile != null ? nameProfile.getName() : null)) {
                    String currentSurname = viewData.getSurName();
                    Profile surnameProfile = viewData.getProfile();
                    if (Intrinsics.areEqual(currentSurname, surnameProfile != null ? surnameProfile.getSurname() : null)) {
                        String currentMail = viewData.getMail();
                        Profile mailProfile = viewData.getProfile();
                        if (Intrinsics.areEqual(currentMail, mailProfile != null ? mailProfile.getMail() : null)) {
                            // Reached only when name, surname and mail all match the profile; the
                            // phone number is not compared.
                            changed = false;
                        } else {
                            changed = true;
                        }
                    } else {
                        changed = true;
                    }
                } else {
                    changed = true;
                }
                // For example, editing only the surname makes the second comparison differ, so
                // save is enabled as long as loading is false.
                if (changed) {
                    hasChanged = true;
                }
            }
            // The inputs show the view model's current values rather than the profile's, so edits
            // in progress survive a rebind; only the phone comes from the profile.
            mail = viewData.getMail();
            surname = viewData.getSurName();
            name = viewData.getName();
        } else {
            name = null;
            phone = null;
            surname = null;
        }
        // Written only on bit 2, which invalidateAll sets, so setViewModel alone never rewrites
        // these texts.
        if ((args & 2) != 0) {
            mBindingComponent.localizedTextBindings().setLocalizedText(this.saveButton, "bisu:profileInfo:button:saveChanges");

            mBindingComponent.localizedTextBindings().setLocalizedHint(this.firstNameLayout, "bisu:profileInfo:label:email");
            mBindingComponent.localizedTextBindings().setLocalizedHint(this.lastNameLayout,"bisu:profileInfo:label:name");
            mBindingComponent.localizedTextBindings().setLocalizedHint(this.phoneLayout, "bisu:profileInfo:label:surname");
            mBindingComponent.localizedTextBindings().setLocalizedHint(this.emailLayout,  "bisu:profileInfo:label:phonenumber");

            mBindingComponent.localizedTextBindings().setLocalizedText(this.errorText, "bisu:profileInfo:button:label");

            mBindingComponent.localizedTextBindings().setLocalizedTitle(toolbar, "bisu:profileInfo:title");
        }
        // Written on either bit; hasChanged stays false while loading, when nothing differs, or
        // when there is no view model.
        if (viewDataFlags != 0) {
            this.saveButton.setEnabled(hasChanged);
            // TextViewBindingAdapter.setText skips views whose text already has the same contents,
            // so rebinding an unchanged value does not reset the field.
            TextViewBindingAdapter.setText(this.editTextEmail, mail);

            TextViewBindingAdapter.setText(this.editTextName, name);

            TextViewBindingAdapter.setText(this.editTextPhoneNumber, phone);

            TextViewBindingAdapter.setText(this.editTextSurname, surname);

        }
    }

    @Override
    public final void setViewModel(ViewData viewData) {
        // Stored before bit 1 is set, so the scheduled pass reads the new view model.
        this.viewModel = viewData;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted; other ids return false so the caller knows they
        // were not handled.
        if (BR.viewModel == variableId) {
            setViewModel((ViewData) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a refresh needs setViewModel or invalidateAll.
        return false;
    }
}
