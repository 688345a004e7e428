/*
 * Binds the card registration form to localized strings and to nothing else. The public
 * constructor maps the root view's tree into a 17-slot array, and the private constructor hands
 * typed views to the base class and keeps four more as fields. executeBindings then pushes
 * localization keys into those views through the binding component's LocalizedTextBindings. With
 * no data variables, the only state is a dirty-flag word guarded by this object's lock, which
 * invalidateAll sets and executeBindings consumes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import pelriren.masterpass.attributes.MasterPassEditText;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.santalu.maskara.widget.MaskEditText;

import binding.LocalizedTextBindings;
import kotlin.jvm.internal.Intrinsics;

public final class CardRegisterBinding extends CardRegisterBindingBase {

    /**
     * Maps layout view ids to fixed slots 8 to 16 of the binding array; slots 0 to 7 are located
     * through the layout's binding tags instead.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    /**
     * Bit 2 means all localized texts must be reapplied; the starting -1 is replaced by 2 when the
     * constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final TextInputLayout cardNameLayout;
    public final TextInputLayout expireDateLayout;
    public final MaterialTextView securityInfo;
    public final MaterialTextView securityInfoTitle;

    static {
        sViewIdMap.put(R.id.editTextName, 8);
        sViewIdMap.put(R.id.editTextCardNumber, 9);
        sViewIdMap.put(R.id.editTextExpireDate, 10);
        sViewIdMap.put(R.id.textInputLayoutCvv, 11);
        sViewIdMap.put(R.id.editTextCvv, 12);
        sViewIdMap.put(R.id.textViewTermsAndConditions, 13);
        sViewIdMap.put(R.id.imageViewMasterpassBanner, 14);
        sViewIdMap.put(R.id.imageViewMasterpass, 15);
        sViewIdMap.put(R.id.imageViewVisa, 16);
    }

    public CardRegisterBinding(View view, DataBindingComponent dataBindingComponent) {
        // Size 17 covers slot 0, the root LinearLayout, through slot 16, the last id-mapped view;
        // the null argument means no included layouts.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 17, null, sViewIdMap));
    }

    // Receives the views mapped once from the root view.
    private CardRegisterBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (MaterialButton) bindings[5], (MasterPassEditText) bindings[9], (MasterPassEditText) bindings[12], (MaskEditText) bindings[10], (TextInputEditText) bindings[8], (TextInputLayout) bindings[3], (MaterialTextView) bindings[13], (MaterialToolbar) bindings[1]);
        AppCompatImageView masterpassImage = (AppCompatImageView) bindings[15];
        AppCompatImageView masterpassBannerImage = (AppCompatImageView) bindings[14];
        AppCompatImageView visaImage = (AppCompatImageView) bindings[16];
        TextInputLayout cvvLayout = (TextInputLayout) bindings[11];
        // Fails during construction if no binding component was supplied, because executeBindings
        // calls localizedTextBindings() on it.
        ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
        // Tags used to find views during mapping are cleared once the views have been taken from
        // the array.
        this.submitButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.cardNameLayout = (TextInputLayout) bindings[2];
        this.cardNameLayout.setTag(null);
        this.expireDateLayout = (TextInputLayout) bindings[4];
        this.expireDateLayout.setTag(null);
        this.securityInfoTitle = (MaterialTextView) bindings[6];
        this.securityInfoTitle.setTag(null);
        this.securityInfo = (MaterialTextView) bindings[7];
        this.securityInfo.setTag(null);
        this.cardNumberEdit.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view under the dataBinding id so it can be looked up
        // again from the view.
        view.setTag(R.id.dataBinding, this);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        // Because the snapshot and reset happen under the lock, a concurrent invalidateAll either
        // lands before the snapshot or leaves its bits for the next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Runs only after invalidateAll; each view receives a localization key rather than literal
        // text, and the text layouts get both a hint and a placeholder key.
        if ((j & 2) != 0) {
            mBindingComponent.localizedTextBindings().setLocalizedText(this.submitButton, "bisu:registerCreditCard:button:register");
            mBindingComponent.localizedTextBindings().setLocalizedHint(this.cardNameLayout, "bisu:registerCreditCard:placeholder:cardName");
            mBindingComponent.localizedTextBindings().setLocalizedPlaceholder(this.cardNameLayout, "bisu:registerCreditCard:label:cardNameHint");
            mBindingComponent.localizedTextBindings().setLocalizedHint(this.expireDateLayout, "bisu:registerCreditCard:placeholder:expireDate");
            mBindingComponent.localizedTextBindings().setLocalizedPlaceholder(this.expireDateLayout, "bisu:registerCreditCard:label:expireDateHint");
            mBindingComponent.localizedTextBindings().setLocalizedText(this.securityInfoTitle, "bisu:registerCreditCard:label:securityInformationTitle");
            mBindingComponent.localizedTextBindings().setLocalizedText(this.securityInfo, "bisu:registerCreditCard:label:securityInformation");
            mBindingComponent.localizedTextBindings().setLocalizedHint(this.cardNumberEdit, "bisu:registerCreditCard:placeholder:cardNumber");
            mBindingComponent.localizedTextBindings().setLocalizedTitle(this.toolbar, "bisu:registerCreditCard:label:title");
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
