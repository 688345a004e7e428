package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * A dialog holding only fixed texts from the paymentMethodNotCompatibleWithCampaignDialog keys. It
 * has no data setter and uses a single dirty bit.
 */
public final class CampaignDialogBindingImpl extends ButtonBarBinding {

    public static final SparseIntArray sparseIntArray;

    // Bit 0: initial or full rebind.
    public long dirtyFlags = -1L;

    public final MaterialTextView titleText;

    public final MaterialTextView messageText;

    static {
        SparseIntArray sparseIntArray2 = new SparseIntArray();
        sparseIntArray = sparseIntArray2;
        sparseIntArray2.put(R.id.imageButtonClose, 5);
        sparseIntArray2.put(R.id.textViewCampaignTitle, 6);
    }

    public CampaignDialogBindingImpl(View view, androidx.databinding.b_2 bindingComponent) {
        // 7 is one above the highest slot read, bindings[6].
        this(view, bindingComponent, ViewDataBinding.U0(bindingComponent, view, 7, null, sparseIntArray));
    }

    private CampaignDialogBindingImpl(View view, androidx.databinding.b_2 bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (MaterialButton) bindings[4], (MaterialButton) bindings[3],
                (AppCompatImageButton) bindings[5], (MaterialTextView) bindings[6]);
        M0();
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleText = (MaterialTextView) bindings[1];
        this.titleText.setTag(null);
        this.messageText = (MaterialTextView) bindings[2];
        this.messageText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        S0();
    }

    @Override
    public final void N0() {
        long j2;
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 0 is the only bit. The constructor and S0 set it, and the pass clears it above, so
        // the labels are written once per full rebind.
        if ((j2 & 1L) != 0L) {
            AccessibilityHelper.getInstance().setLocalizedText(this.confirmButton, "bisu:paymentMethodNotCompatibleWithCampaignDialog:button:changePaymentMethod");
            AccessibilityHelper.getInstance().setLocalizedText(this.cancelButton, "bisu:paymentMethodNotCompatibleWithCampaignDialog:button:dropCampaign");
            AccessibilityHelper.getInstance().setLocalizedText(this.titleText, "bisu:paymentMethodNotCompatibleWithCampaignDialog:label:title");
            AccessibilityHelper.getInstance().setLocalizedMessage(this.messageText, "bisu:paymentMethodNotCompatibleWithCampaignDialog:label:message");
        }
    }

    @Override
    public final boolean Q0() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void S0() {
        synchronized (this) {
            // Uses bit 0 for the full rebind, unlike the data bindings here, which keep bit 0 for
            // data and bit 1 for full rebinds.
            this.dirtyFlags = 1L;
        }
        V0();
    }
}
