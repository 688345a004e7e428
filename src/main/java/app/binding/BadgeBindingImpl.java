/*
 * Wraps a badge layout of two images and two text views inside a ConstraintLayout, with nothing
 * bound by expressions. The views are found by id through sViewsWithIds and handed to
 * IconTextBinding2. executeBindings only clears the dirty flags, so callers fill the views
 * directly.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.textview.MaterialTextView;

public final class BadgeBindingImpl extends IconTextBinding2 {
    /**
     * Maps each layout view id to its slot in the array returned by mapBindings. Slot 0, the root
     * container, has no entry because it is found by its tag.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imageViewBadgeIcon, 1);
        sparseIntArray.put(R.id.textViewBadgeTitle, 2);
        sparseIntArray.put(R.id.imageViewDiscount, 3);
        sparseIntArray.put(R.id.textViewUnitText, 4);
    }

    public BadgeBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private BadgeBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3], (ConstraintLayout) bindings[0],
                (MaterialTextView) bindings[2], (MaterialTextView) bindings[4]);
        // Clears the tag that mapBindings used to find the root. Only the root carries one; the
        // other four views come from their ids.
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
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
            // Bit 2 marks a full rebind. executeBindings has nothing to apply, so this only
            // produces one empty pass that resets the flags.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
