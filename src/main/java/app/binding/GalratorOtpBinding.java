/*
 * Binds a one-time-code dialog. The toolbar, title and both buttons get fixed localized texts, and
 * the subtitle is a localized template with the formatted phone number filled in. The primary
 * button is enabled only when the code is exactly four characters long. setViewModel sets dirty
 * bit 0x1 and invalidateAll sets 0x2. executeBindings derives the view-model values when either
 * bit is set, writes the fixed texts only on 0x2, and writes the subtitle and button state on
 * either.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ixlato.mobi.waterboyandroid.R;

import presentation.galrator.GalratorOtpDialogViewData;
import com.lantefen.bexandroidsdk.utils.StringUtils2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.santalu.maskara.widget.MaskEditText;

import java.util.regex.Pattern;
import binding.LocalizedTextBindings;
import ixlato.mobi.waterboyandroid.BR;

public final class GalratorOtpBinding extends FormToolbarBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewIcon, 6);
        sViewsWithIds.put(R.id.textInputLayoutOtpCode, 7);
        // Slots 6 to 8 are found by id. The code edit text in slot 8 goes to FormToolbarBinding,
        // while the icon and input layout stay constructor locals.
        sViewsWithIds.put(R.id.editTextOtp, 8);
    }

    public GalratorOtpBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private GalratorOtpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[5]
            , (MaterialButton) bindings[4]
            , (MaskEditText) bindings[8]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[2]
            , (MaterialToolbar) bindings[1]
            );
        ImageView iconView = (ImageView) bindings[6];
        TextInputLayout otpCodeLayout = (TextInputLayout) bindings[7];
        // Checked early because executeBindings reads localizedTextBindings() from the component.
        ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(GalratorOtpDialogViewData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String subtitleText = null;
        GalratorOtpDialogViewData viewModel = mViewModel;
        boolean otpComplete = false;

        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
                String viewModelLocalizeTextInvokeBisuGalratorOtpDialogLabelTitle = viewModel.getLocalizeText().invoke("bisu:galratorOtpDialog:label:title");
                String viewModelPhoneNumber = viewModel.getPhoneNumber();
                String regexReplaced = null;

                if (viewModelPhoneNumber != null) {
                    // groups the digits as 3-3-2-2
                    Pattern pattern = Pattern.compile("(\\d{3})(\\d{3})(\\d{2})(\\d{2})");
                    // replaceFirst rewrites only the first ten-digit run and keeps the rest:
                    // 5321234567 becomes 532 123 45 67, and 05321234567 becomes 053 212 34 567. A
                    // number without ten consecutive digits is returned unchanged.
                    regexReplaced = pattern.matcher(viewModelPhoneNumber).replaceFirst("$1 $2 $3 $4");
                }
                // A null phone number becomes an empty string, so the placeholder is still removed
                // from the template.
                if (regexReplaced == null) {
                    regexReplaced = "";
                }
                // Every ${phoneNumber} occurrence in the localized title text is replaced with the
                // formatted number.
                subtitleText = viewModelLocalizeTextInvokeBisuGalratorOtpDialogLabelTitle.replace("${phoneNumber}", regexReplaced);

                String viewModelOtpValue = viewModel.getOtpValue();
                // Only exactly four characters enable the button: 123 and 12345 leave it disabled
                // and 1234 enables it, while null also leaves it disabled.
                if (viewModelOtpValue != null && viewModelOtpValue.length() == 4) {
                    otpComplete = true;
                }
        }

        if ((dirtyFlags & 0x2L) != 0) {
                mBindingComponent.localizedTextBindings().setLocalizedText(this.primaryButton, "bisu:galratorOtpDialog:button:proceed");

                mBindingComponent.localizedTextBindings().setLocalizedText(this.secondaryButton, "bisu:galratorOtpDialog:button:verificationCodeNotReceived");

                mBindingComponent.localizedTextBindings().setLocalizedText(this.titleView, "bisu:galratorOtpDialog:label:message");

                // The toolbar receives its text as a title rather than as view text.
                mBindingComponent.localizedTextBindings().setLocalizedTitle(this.toolbar, "bisu:galratorOtpDialog:toolbar:title");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model, otpComplete stays false and the subtitle is set to null.
            this.primaryButton.setEnabled(otpComplete);

                TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((GalratorOtpDialogViewData) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
