/*
 * Binds the phone verification screen to one BisuPhoneVerificationViewData. The two buttons get
 * localized labels once, and on every changed pass one button's enabled flag and the error text
 * follow the state. setFormState or setVariable stores the state, sets bit 0x1 and schedules a
 * rebind; executeBindings reads and clears the flags under the lock before touching views. The
 * back button and code input are found by id and passed to the superclass, the app bar is only
 * type-checked, and none of them gets a bound value.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import adapters.BindingAdapters;
import phoneverification.BisuPhoneVerificationViewData;
import binding.LocalizedTextBindings;
import ixlato.mobi.waterboyandroid.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PhoneVerificationBinding extends EditFormBinding  {

    /**
     * Slots 4 to 6 come from these ids and slots 0 to 3 from binding tags, giving the count of 7.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.appBarLayout, 4);
        VIEW_IDS.put(R.id.imageButtonBack, 5);
        VIEW_IDS.put(R.id.editTextVerifyCode, 6);
    }

    public long mDirtyFlags = -1L;

    public PhoneVerificationBinding(View rootView, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 7, null, VIEW_IDS));
    }

    private PhoneVerificationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[2], (MaterialButton) bindings[3],
        (TextInputEditText) bindings[6], (AppCompatImageButton) bindings[5], (MaterialTextView) bindings[1]);
        // type check on a view that is not kept as a field
        AppBarLayout appBarLayout = (AppBarLayout) bindings[4];
        // Throws at construction if no binding component was given, since both button labels are
        // set through mBindingComponent.
        ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
        this.saveButton.setTag(null);
        this.cancelButton.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.errorText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public final void setFormState(BisuPhoneVerificationViewData FormState) {
        this.formState = FormState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.formState);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Clearing the flags in the same lock as the read means a setFormState that lands mid-pass
        // sets 0x1 again and schedules another pass rather than being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BisuPhoneVerificationViewData formState = this.formState;
        String formStateVerifyErrorText = null;
        boolean formStateVerifyEnabled = false;
        // 0x1: view data changed, 0x2: first binding
        long changedFlags = 0x3L & dirtyFlags;
        // With a null state, or a pass with no changed bit, the error text stays null and the
        // button stays disabled.
        if (changedFlags != 0L && formState != null) {
            formStateVerifyErrorText = formState.getVerifyErrorText();
            // verifying needs a complete four-digit code and no request in progress
            if (!formState.isLoading() && formState.getVerifyCode().length() == 4) {
                formStateVerifyEnabled = true;
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            mBindingComponent.localizedTextBindings().setLocalizedText(this.saveButton, "bisu:phoneVerification:button:verificationCodeNotReceived");
            // The verify label goes on cancelButton, the same view whose enabled flag follows the
            // code-length rule.
            mBindingComponent.localizedTextBindings().setLocalizedText(this.cancelButton, "bisu:phoneVerification:button:verify");
        }
        if (changedFlags != 0L) {
            this.cancelButton.setEnabled(formStateVerifyEnabled);
            // A null error text empties the view; TextViewBindingAdapter skips the write when the
            // text is unchanged.
            TextViewBindingAdapter.setText(this.errorText, formStateVerifyErrorText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.formState == variableId) {
            setFormState((BisuPhoneVerificationViewData) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
