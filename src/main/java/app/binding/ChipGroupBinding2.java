/*
 * Holds the single chip group of its layout and binds nothing to it. The constructor maps one
 * view, clears its tag and calls invalidateAll. executeBindings only clears dirtyFlags, so
 * hasPendingBindings turns false after the first pass.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.chip.ChipGroup;

/**
 * Data binding for a plain chip group; it has no variables to bind.
 */
public final class ChipGroupBinding2 extends ChipGroupBinding {

    public long dirtyFlags = -1L;

    public ChipGroupBinding2(View root, DataBindingComponent component) {
        // One slot and no id map; slot 0 is the root itself, so the chip group is also the view
        // that carries the binding tag.
        super(component, root, (ChipGroup) ViewDataBinding.mapBindings(component, root, 1, null, null)[0]);
        chipGroup.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
            dirtyFlags = 0x1L;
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
