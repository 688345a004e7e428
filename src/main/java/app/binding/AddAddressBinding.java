/*
 * Binds a layout that holds a button above a list and has no variables: the root, a list in slot 1
 * and a button in slot 2. The constructor maps the views, registers itself on the root and calls
 * invalidateAll, which sets bit 2 and schedules a rebind. executeBindings then sets the button's
 * localized text and gives the list an item decoration based on the margin_16 dimension. Every
 * read or write of the pending bits happens under the object's own lock.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.button.MaterialButton;


import binding.LocalizedTextBindings;
import decoration.DecorationUtils;

public final class AddAddressBinding extends ButtonListBinding {

    /**
     * Bit set of pending work; -1 marks every bit dirty until the constructor's invalidateAll
     * replaces it with 2.
     */
    public long pendingFlags = -1L;

    public AddAddressBinding(View view, DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree into a 3-slot array: 0 root, 1 list, 2 button; no id map
        // is passed, so all three are found through the layout's binding tags.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private AddAddressBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (MaterialButton)bindings[2], (RecyclerView)bindings[1]);
        ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
        // Clears the binding tags the layout placed on these views; the root's data-binding tag is
        // set next, so looking up the binding from the view finds this object.
        this.button.setTag((Object)null);
        ((LinearLayout)bindings[0]).setTag((Object)null);
        this.list.setTag((Object)null);
        view.setTag(R.id.dataBinding, this);
        // Marks the static text and decoration dirty so the first pass applies them.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so an invalidateAll from another
            // thread is either seen in this pass or left for the next one.
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        // Only bit 2 is used, and only invalidateAll sets it; e.g. flags 2 gives 2&2=2 and both
        // calls run, while a later pass with flags 0 skips them.
        if ((flags & 2L) != 0L) {
            mBindingComponent.localizedTextBindings().setLocalizedText(this.button, "bisu:profileAddress:button:addNewAddress");
            // Passes TRUE and the margin_16 dimension in pixels as the first two options; the
            // remaining options are null.
            DecorationUtils.setItemDecoration(list, Boolean.TRUE, list.getResources().getDimension(R.dimen.margin_16), null, null, null, null);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.pendingFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
