/*
 * Binds a VerificationCodeNotReceivedData item to a layout with three buttons, a close image
 * button, a title and a phone-number label. setItem and invalidateAll record dirty bits and
 * request a rebind. executeBindings later takes and clears those bits under the object lock and
 * writes values into the views. Bit 2 applies the fixed localized texts, and either bit refreshes
 * the third button's visibility and the phone number from the item.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.auth.verificationcodenotreceived.VerificationCodeNotReceivedData;
import binding.LocalizedTextBindings;
import ixlato.mobi.waterboyandroid.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import visibility.VisibilityUtils;

public final class VerificationCodeNotReceivedBinding extends ButtonBarBinding2 {
    /**
     * Views found by id rather than by binding tag; the close button's id maps to slot 6 of the
     * seven-slot bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks a new item and bit 2 a full invalidation. It starts with all bits set until the
     * constructor's invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1L;
    public final MaterialTextView titleView;
    private final MaterialTextView phoneNumberView;

    static {
        sViewsWithIds.put(R.id.imageButtonClose, 6);
    }

    public VerificationCodeNotReceivedBinding(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, sViewsWithIds));
    }

    private VerificationCodeNotReceivedBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (MaterialButton) bindings[5], (MaterialButton) bindings[3], (MaterialButton) bindings[4],
                (AppCompatImageButton) bindings[6], (MaterialTextView) bindings[2]);
        // Checks that the component can provide LocalizedTextBindings, which executeBindings calls
        // whenever bit 2 is set.
        ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        titleView = (MaterialTextView) bindings[1];
        // Slot 2 is also the superclass's text view argument, so both refer to the same view.
        phoneNumberView = (MaterialTextView) bindings[2];
        titleView.setTag(null);
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Queues the first pass, so localized texts and item values are applied once even before
        // any item is set.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 2 lies inside mask 3, so a full invalidation also
            // refreshes the item-dependent views.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setItem(VerificationCodeNotReceivedData verificationCodeNotReceivedData) {
        this.item = verificationCodeNotReceivedData;
        synchronized (this) {
            // Only the item bit is added, so localized texts are reapplied only if an invalidation
            // is also pending.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // Reading and clearing under the lock keeps flags set during the pass for the next
            // rebind.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VerificationCodeNotReceivedData item2 = this.item;
        String text = null;
        boolean itemIsLoadingNotItemIsLoading = false;
        long changed = 3L & dirtyFlags2;
        if (changed != 0L) {
            if (item2 != null) {
                itemIsLoadingNotItemIsLoading = item2.isLoading();
                text = item2.getPhoneNumber();
            }
            // Inverts the loading flag, so toVisibility gets true when not loading. With a null
            // item the flag stays false and becomes true, and the phone number is set to null.
            itemIsLoadingNotItemIsLoading ^= true;
        }
        if ((dirtyFlags2 & 2L) != 0L) {
            mBindingComponent.localizedTextBindings().setLocalizedText(this.firstButton, "bisu:verificationCodeNotReceived:button:callUs");
            mBindingComponent.localizedTextBindings().setLocalizedText(this.secondButton, "bisu:verificationCodeNotReceived:button:edit");
            mBindingComponent.localizedTextBindings().setLocalizedText(this.thirdButton, "bisu:verificationCodeNotReceived:button:resendSms");
            mBindingComponent.localizedTextBindings().setLocalizedText(this.titleView, "bisu:verificationCodeNotReceived:label:phoneTitle");
        }
        if (changed != 0L) {
            this.thirdButton.setVisibility(VisibilityUtils.toVisibility(Boolean.TRUE.equals(itemIsLoadingNotItemIsLoading)));
            TextViewBindingAdapter.setText(this.phoneNumberView, text);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.item is consumed; any other id returns false.
        if (BR.item == variableId) {
            setItem((VerificationCodeNotReceivedData) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
