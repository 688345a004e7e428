/*
 * Binds one Boolean to a card: the value sets the card's visibility, and a full rebind also writes
 * localized text to the label and value views. Setters raise dirty bits and request a rebind;
 * executeBindings then snapshots and clears the bits under the lock and applies only the parts
 * they mark.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import visibility.VisibilityUtils;
import binding.LocalizedTextBindings;
import ixlato.mobi.waterboyandroid.BR;

public final class DepositInfoBinding extends CartSummaryBinding {
    /**
     * Only the info icon is looked up by id, into slot 3; mapBindings fills slots 0 to 2 from the
     * views' binding tags.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    // Dirty bits: 1 = value changed, 2 = full rebind.
    public long dirtyFlags = -1L;
    public final MaterialCardView cardView;

    static {
        viewIds.put(R.id.imageViewInfoIcon, 3);
    }

    public DepositInfoBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIds));
    }

    private DepositInfoBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (MaterialTextView) bindings[1], (MaterialTextView) bindings[2]);
        AppCompatImageView infoIconView = (AppCompatImageView) bindings[3];
        // Throws at construction when no binding component was supplied, since executeBindings
        // calls localizedTextBindings() on it.
        ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
        cardView = (MaterialCardView) bindings[0];
        cardView.setTag(null);
        labelView.setTag(null);
        valueView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean value = this.boolValue;
        boolean visible = false;
        // Either bit refreshes visibility: flags 2 gives changed 2, and flags 1 gives changed 1. A
        // null value keeps visible false, so the card gets toVisibility(false).
        long changed = 3L & flags;
        if (changed != 0L && value != null) {
            visible = value;
        }
        if (changed != 0L) {
            cardView.setVisibility(VisibilityUtils.toVisibility(visible));
        }
        // The texts use constant keys, so only a full rebind writes them; a value change alone
        // skips this.
        if ((flags & 2L) != 0L) {
            mBindingComponent.localizedTextBindings().setLocalizedText(labelView, "bisu:depositInfo:label:text");
            mBindingComponent.localizedTextBindings().setLocalizedText(valueView, "bisu:depositInfo:button:text");
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 also passes the 3L mask, so one pass after invalidateAll refreshes both
            // visibility and texts.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setBoolValue(Boolean boolValue) {
        // The field is written before the bit is raised, so the pass requested here reads the new
        // value.
        this.boolValue = boolValue;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.boolValue);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.boolValue == variableId) {
            setBoolValue((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
