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
import phoneverification.PhoneVerificationViewData;

public final class PhoneVerificationBinding extends EditFormBinding  {

    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        // Slots 4 to 6 hold views without expressions. Slots 1 to 3 are cast by index in the
        // constructor.
        VIEW_IDS.put(R.id_2.appBarLayout, 4);
        VIEW_IDS.put(R.id_2.imageButtonBack, 5);
        VIEW_IDS.put(R.id_2.editTextVerifyCode, 6);
    }

    public long mDirtyFlags = -1L;

    public PhoneVerificationBinding(View rootView, androidx.databinding.b_2 bindingComponent) {
        // Seven slots: index 0 is the root CoordinatorLayout.
        this(bindingComponent, rootView, ViewDataBinding.U0(bindingComponent, rootView, 7, null, VIEW_IDS));
    }

    private PhoneVerificationBinding(androidx.databinding.b_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[2], (MaterialButton) bindings[3],
        (TextInputEditText) bindings[6], (AppCompatImageButton) bindings[5], (MaterialTextView) bindings[1]);
        // type check on a view that is not kept as a field
        AppBarLayout appBarLayout = (AppBarLayout) bindings[4];
        M0();
        this.saveButton.setTag(null);
        this.cancelButton.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.errorText.setTag(null);
        root.setTag(R.id_2.dataBinding, this);
        S0();
    }

    @Override
    public final void S0() {
        synchronized (this) {
            // First pass sets 0x2 so the button labels are localized once.
            mDirtyFlags = 0x2L;
        }
        V0();
    }

    @Override
    public final boolean Q0() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setFormState(PhoneVerificationViewData FormState) {
        this.mFormState = FormState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        k0();
        V0();
    }

    @Override
    public final void N0() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhoneVerificationViewData formState = mFormState;
        // A null form state leaves the error text null and the verify button disabled.
        String formStateVerifyErrorText = null;
        boolean formStateVerifyEnabled = false;
        // 0x1: view data changed, 0x2: first binding
        long changedFlags = 0x3L & dirtyFlags;
        if (changedFlags != 0L && formState != null) {
            formStateVerifyErrorText = formState.verifyErrorText;
            // verifying needs a complete four-digit code and no request in progress
            if (!formState.isLoadingFlag && formState.verifyCode.length() == 4) {
                formStateVerifyEnabled = true;
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // saveButton carries the code-not-received label. cancelButton carries the verify
            // label and is the button enabled below.
            TextLocalizer.getInstance().localizeText(this.saveButton, "bisu:phoneVerification:button:verificationCodeNotReceived");
            TextLocalizer.getInstance().localizeText(this.cancelButton, "bisu:phoneVerification:button:verify");
        }
        if (changedFlags != 0L) {
            this.cancelButton.setEnabled(formStateVerifyEnabled);
            // A null error text is passed through as is, to clear the message.
            BindingAdapters.setOptionalText(this.errorText, formStateVerifyErrorText);
        }
    }
}
