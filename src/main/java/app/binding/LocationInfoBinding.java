/*
 * Binds a location info card that has no variables and no bound texts. Mapping the views and
 * tagging the root are its only effects, and executeBindings just clears the pending bit.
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

public final class LocationInfoBinding extends DialogButtonsBinding {
    /**
     * All four child views lack binding tags, so their IDs map to slots 1 to 4; slot 0 is the
     * tagged root card.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdIndex.put(R.id.imageViewLocation, 1);
        viewIdIndex.put(R.id.textViewInfoText, 2);
        viewIdIndex.put(R.id.textViewContinue, 3);
        viewIdIndex.put(R.id.textViewClose, 4);
    }

    public LocationInfoBinding(View view, DataBindingComponent bindingComponent) {
        // Five slots are collected: the root card plus the four ID-mapped children.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdIndex));
    }

    // Views of the layout, indexed as they were collected from the root view.
    private LocationInfoBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Only the component and the root are passed to the base; no child views go with them.
        super(bindingComponent, view);
        AppCompatImageView imageViewLocation = (AppCompatImageView) bindings[1];
        MaterialTextView textViewClose = (MaterialTextView) bindings[4];
        MaterialTextView textViewContinue = (MaterialTextView) bindings[3];
        MaterialTextView textViewInfoText = (MaterialTextView) bindings[2];
        ((MaterialCardView) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is all a pass does; after it,
            // hasPendingBindings returns false until invalidateAll runs again.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 only marks a pass as pending; executeBindings never tests it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
