/*
 * Wraps a layout whose root is a single Chip; with no variables bound, executeBindings only clears
 * the dirty flag that invalidateAll sets.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.chip.Chip;

public final class ChipBinding2 extends ChipBinding {

    public long dirtyFlags = -1L;

    public ChipBinding2(View view, DataBindingComponent dataBindingComponent) {
        // One slot is enough, because slot 0 is the root view itself, cast to Chip.
        super(dataBindingComponent, view, (Chip) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0]);
        this.chip.setTag(null);
        // Stores this binding on the root view so it can be looked up from the chip.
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected because none are declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
