/*
 * Binding for a layout with a LinearLayout root that holds no variables and binds nothing. It
 * keeps only the dirty flag, so the data binding framework can tell whether a pass is pending.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

public final class SimpleLayoutBinding extends BaseLayoutBinding {

    public long dirtyFlags = -1L;

    public SimpleLayoutBinding(View view, DataBindingComponent bindingComponent) {
        // Only one view is mapped: the root, at index 0.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private SimpleLayoutBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // BaseLayoutBinding takes the view first and the component second, the reverse of
        // ViewDataBinding's own constructor order.
        super(view, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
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
            // Uses bit 0 because no variable needs its own bit; executeBindings clears it without
            // touching any view.
            this.dirtyFlags = 1L;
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
