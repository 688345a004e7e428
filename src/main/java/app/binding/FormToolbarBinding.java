/*
 * Holds the OTP dialog's views for a generated subclass that binds GalratorOtpDialogViewData
 * through setViewModel. The two getters return the same button objects as primaryButton and
 * secondaryButton, so listeners set through either name act on the same views.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.santalu.maskara.widget.MaskEditText;

import presentation.galrator.GalratorOtpDialogViewData;

/**
 * Base of dialog_galrator_otp: the two buttons, the code field, two texts and the toolbar.
 */
public abstract class FormToolbarBinding extends ViewDataBinding {

    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    /**
     * phoneEdit is the MaskEditText where the code is typed; its mask shapes the input as it is
     * entered.
     */
    public final MaskEditText phoneEdit;
    public final MaterialTextView titleView;
    public final MaterialTextView subtitleView;
    public final MaterialToolbar toolbar;
    /**
     * Only the subclass's setViewModel writes it; nothing in this class reads or sets it.
     */
    protected GalratorOtpDialogViewData mViewModel;

    public FormToolbarBinding(Object bindingComponent, View root, MaterialButton primaryButton,
                              MaterialButton secondaryButton, MaskEditText phoneEdit, MaterialTextView titleView,
                              MaterialTextView subtitleView, MaterialToolbar toolbar) {
        super(bindingComponent, root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.phoneEdit = phoneEdit;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(GalratorOtpDialogViewData viewModel);

    /** The OTP dialog's buttons, under the names the checkout screen reads them by. */
    public MaterialButton getButtonProceed() {
        return primaryButton;
    }

    public MaterialButton getButtonVerificationCodeNotReceived() {
        return secondaryButton;
    }
}
