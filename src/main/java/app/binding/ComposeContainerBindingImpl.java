/*
 * Binds a layout whose root is itself a ComposeView: one slot is mapped, and slot 0 becomes
 * composeView. There are no variables, so executeBindings only clears the single dirty bit that
 * invalidateAll sets, and setVariable rejects every id.
 */
package app.binding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

public final class ComposeContainerBindingImpl extends ComposeContainerBinding {
    public long pendingFlags = -1;

    public ComposeContainerBindingImpl(View view, DataBindingComponent bindingComponent) {
        // The mapping runs inside the super call because the superclass needs the ComposeView as
        // an argument.
        super(bindingComponent, view, (ComposeView) ViewDataBinding.mapBindings(bindingComponent,
                view, 1, null, null)[0]);
        this.composeView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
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
