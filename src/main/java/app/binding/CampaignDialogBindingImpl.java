/*
 * Binds a fixed dialog layout whose four texts come only from localization keys, with no data
 * variables. Construction maps the root's views into seven slots, clears their binding tags,
 * registers itself on the root and calls invalidateAll. The next executeBindings then reads and
 * clears dirtyFlags under the lock and, seeing bit 0, pushes localized strings into the confirm,
 * cancel, title and message views. Nothing else in the class sets a flag, so after that first pass
 * the views are refreshed only by another invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import binding.LocalizedTextBindings;

public final class CampaignDialogBindingImpl extends ButtonBarBinding {

    /**
     * Maps the close button and campaign title ids to slots 5 and 6, so mapBindings fills those
     * slots from plain ids rather than from binding tags.
     */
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

    public CampaignDialogBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Seven slots: 0 is the root layout, 1 to 4 are tagged views and 5 and 6 come from the id
        // map.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sparseIntArray));
    }

    private CampaignDialogBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (MaterialButton) bindings[4], (MaterialButton) bindings[3],
                (AppCompatImageButton) bindings[5], (MaterialTextView) bindings[6]);
        // Throws at construction when no binding component was supplied, since executeBindings
        // reads the localized text adapter from it.
        ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleText = (MaterialTextView) bindings[1];
        this.titleText.setTag(null);
        this.messageText = (MaterialTextView) bindings[2];
        this.messageText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Overwrites the initial -1 with 1 and requests a rebind, so the first pass sets all four
        // texts.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j2;
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((j2 & 1L) != 0L) {
            mBindingComponent.localizedTextBindings().setLocalizedText(this.confirmButton, "bisu:paymentMethodNotCompatibleWithCampaignDialog:button:changePaymentMethod");
            mBindingComponent.localizedTextBindings().setLocalizedText(this.cancelButton, "bisu:paymentMethodNotCompatibleWithCampaignDialog:button:dropCampaign");
            mBindingComponent.localizedTextBindings().setLocalizedText(this.titleText, "bisu:paymentMethodNotCompatibleWithCampaignDialog:label:title");
            // The message goes through the HTML variant, so markup in the localized message is
            // rendered rather than shown as raw text.
            mBindingComponent.localizedTextBindings().setLocalizedHtmlText(this.messageText, "bisu:paymentMethodNotCompatibleWithCampaignDialog:label:message");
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
