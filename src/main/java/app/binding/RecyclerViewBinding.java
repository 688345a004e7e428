/*
 * Binding for a layout whose root is a RecyclerView, with no variables. invalidateAll sets bit 1
 * and requests a rebind; when bit 1 was set, executeBindings clears the bits and applies an item
 * decoration whose one non-null setting is the margin_4 dimension in pixels.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ixlato.mobi.waterboyandroid.R;

import decoration.DecorationUtils;

public final class RecyclerViewBinding extends AbstractRecyclerBinding {
    public long dirtyFlags = -1L;

    public RecyclerViewBinding(View view, DataBindingComponent bindingComponent) {
        // One slot and no id map: slot 0 is the root RecyclerView passed to the base constructor.
        super(bindingComponent, view, (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        recyclerView.setTag(null);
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
        if ((flags & 1L) != 0L) {
            RecyclerView recyclerView = this.recyclerView;
            // The dimension is read from resources on each such pass, so it follows the current
            // configuration.
            DecorationUtils.setItemDecoration(recyclerView, null, recyclerView.getResources().getDimensionPixelSize(R.dimen.margin_4), null, null, null, null);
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
            dirtyFlags = 1L;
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
