/*
 * Binds a layout whose only bound content is a toolbar title. The title is set from a localization
 * key on the first pass after invalidateAll, and no variable or view model can be set. The view in
 * slot 2 is found through idToIndex rather than through a binding tag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.appbar.MaterialToolbar;
import binding.LocalizedTextBindings;

public final class FragmentBisuProfilePaymentMethodsBinding extends ToolbarBinding3 {
    /**
     * Maps fragmentContainerView's id to slot 2 of the three-slot array that mapBindings returns.
     */
    public static final SparseIntArray idToIndex;
    public long dirtyFlags = -1;

    public FragmentBisuProfilePaymentMethodsBinding(View view, DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, idToIndex));
    }

    private FragmentBisuProfilePaymentMethodsBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (MaterialToolbar) objArr[1]);
        FragmentContainerView fragmentContainerView = (FragmentContainerView) objArr[2];
        // Requires a DataBindingComponent, since the title is set through its
        // LocalizedTextBindings.
        ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
        ((LinearLayout) objArr[0]).setTag(null);
        // Clears the tags that were used to find the root and the toolbar.
        this.toolbar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0, which only invalidateAll sets, guards the title; once it is cleared, later passes
        // do nothing until the next invalidateAll.
        if ((j & 1) != 0) {
            mBindingComponent.localizedTextBindings().setLocalizedTitle(this.toolbar, "bisu:profilePaymentMethods:toolbar:title");
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndex = sparseIntArray;
        sparseIntArray.put(R.id.fragmentContainerView, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
