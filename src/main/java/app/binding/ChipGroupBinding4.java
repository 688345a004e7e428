/*
 * Binding for a layout whose root is a ChipGroup and that has no variables or expressions.
 * Construction tags the root and invalidateAll marks it dirty, but executeBindings only clears the
 * flag. setVariable returns false for every id.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.chip.ChipGroup;

public final class ChipGroupBinding4 extends ChipGroupBinding3 {

    public long dirtyFlags;

    public ChipGroupBinding4(View rootView, DataBindingComponent database) {
        // mapBindings with one slot returns just the root view, which is the ChipGroup handed to
        // the base.
        super(
                database,
                rootView,
                ((ChipGroup) ViewDataBinding.mapBindings(
                        database,
                        rootView,
                        1,
                        null,
                        null
                )[0])
        );
        dirtyFlags = -1;
        this.chipGroup.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind; clearing the flag is all that stops hasPendingBindings from
        // reporting work forever.
        synchronized (this) {
            dirtyFlags = 0L;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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
