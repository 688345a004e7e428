/*
 * Binds the Galrator approvals dialog from a GalratorApprovalsDialogViewData item. setItem stores
 * the item and sets dirty bit 0x1, invalidateAll sets bit 0x2, and both schedule a rebind.
 * executeBindings shows one checkbox per required policy with its accepted state and enables the
 * confirm button from the required and accepted flags. It picks the message key by whether the
 * EULA policy is required. Bit 0x2 alone also sets the fixed localized texts of the confirm button
 * and vendor checkbox.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import galrator.approvals.GalratorApprovalsDialogViewData;
import visibility.VisibilityUtils;
import binding.LocalizedTextBindings;
import ixlato.mobi.waterboyandroid.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

/**
 * Data binding for the Galrator approvals dialog.
 *
 * <p>Each policy checkbox is shown only when its policy is required, and the proceed button is
 * enabled once every required policy is accepted.
 */
public final class GalratorApprovalsBinding extends CheckBoxPairBinding {

    /**
     * Only the close button is found by id, at slot 5.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.imageButtonClose, 5);
    }

    public long dirtyFlags = -1L;

    public GalratorApprovalsBinding(View root, DataBindingComponent component) {
        // Six slots: 0 is the root ConstraintLayout, 1 to 4 are the bound views, and 5 is the
        // close button.
        this(root, component, ViewDataBinding.mapBindings(component, root, 6, null, viewIndexes));
    }

    private GalratorApprovalsBinding(View root, DataBindingComponent component, Object[] bindings) {
        super(component, root, (MaterialButton) bindings[4], (MaterialCheckBox) bindings[3],
                (MaterialCheckBox) bindings[2], (AppCompatImageButton) bindings[5], (MaterialTextView) bindings[1]);
        // Fails early when no component was supplied, because executeBindings uses its
        // LocalizedTextBindings.
        ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
        confirmButton.setTag(null);
        firstCheckBox.setTag(null);
        secondCheckBox.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        messageText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long local;
        synchronized (this) {
            local = dirtyFlags;
            dirtyFlags = 0L;
        }
        GalratorApprovalsDialogViewData viewData = item;

        // Nonzero for a new item or a full invalidate.
        long requested = local & 3L;
        // With a null item these stay false: both checkboxes are hidden and unchecked, confirm is
        // disabled and the message is cleared.
        boolean eulaRequired = false;
        boolean vendorAccepted = false;
        boolean eulaAccepted = false;
        String messageValue = null;
        boolean vendorRequired = false;
        boolean enableConfirm = false;
        if (requested != 0 && viewData != null) {
            eulaRequired = viewData.isEulaPolicyRequired();
            vendorRequired = viewData.isVendorPolicyRequired();
            eulaAccepted = viewData.isEulaPolicyAccepted();
            vendorAccepted = viewData.isVendorPolicyAccepted();
            // There are four cases. Both required needs both accepted. EULA only needs
            // eulaAccepted. Vendor only falls to the last branch, where false || false ||
            // vendorAccepted gives vendorAccepted. Neither required gives true. For example,
            // vendor required but not accepted with EULA not required gives false.
            enableConfirm = vendorRequired && eulaRequired ? vendorAccepted && eulaAccepted : !vendorRequired && eulaRequired ? eulaAccepted : !vendorRequired || eulaRequired || vendorAccepted;
            // The message key depends only on eulaRequired. It is localized through the item's own
            // getLocalizeText function rather than the binding component.
            messageValue = eulaRequired ? viewData.getLocalizeText().invoke("bisu:galratorApprovalsDialog:label:agreementApprovalTitle") : viewData.getLocalizeText().invoke("bisu:galratorApprovalsDialog:label:mobilePaymentApprovalTitle");
        }
        // Fixed texts are applied only on a full invalidate, not when the item changes.
        if ((local & 2) != 0) {
            mBindingComponent.localizedTextBindings().setLocalizedText(confirmButton, "bisu:galratorApprovalsDialog:button:proceed");
            mBindingComponent.localizedTextBindings().setLocalizedText(secondCheckBox, "bisu:galratorApprovalsDialog:checkBox:vendorPolicy");
        }
        if (requested != 0) {
            confirmButton.setEnabled(enableConfirm);
            CompoundButtonBindingAdapter.setChecked(firstCheckBox, eulaAccepted);
            firstCheckBox.setVisibility(VisibilityUtils.toVisibility(eulaRequired));
            CompoundButtonBindingAdapter.setChecked(secondCheckBox, vendorAccepted);
            secondCheckBox.setVisibility(VisibilityUtils.toVisibility(vendorRequired));
            // A null message from a null item clears the text.
            TextViewBindingAdapter.setText(messageText, messageValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void setItem(GalratorApprovalsDialogViewData item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            setItem((GalratorApprovalsDialogViewData) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
