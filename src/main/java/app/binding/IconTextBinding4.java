/*
 * Binding for a layout with an icon and a text view that carries no data: executeBindings only
 * clears the dirty flag, and setVariable accepts no variable. Its views are located by id through
 * VIEWS_WITH_IDS instead of being kept in fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.textview.MaterialTextView;

public final class IconTextBinding4 extends DialogButtonsBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns, so imageViewIcon lands
     * at index 1 and textViewText at index 2, with index 0 taken by the root.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.imageViewIcon, 1);
        VIEWS_WITH_IDS.put(R.id.textViewText, 2);
    }

    public IconTextBinding4(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEWS_WITH_IDS));
    }

    private IconTextBinding4(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view);
        AppCompatImageView iconView = (AppCompatImageView) bindings[1];
        MaterialTextView textView = (MaterialTextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
            // This single bit is the only dirty state: executeBindings resets it to 0, and
            // hasPendingBindings reports whether it is still set.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so any variable set through the generic API is reported as
        // not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
