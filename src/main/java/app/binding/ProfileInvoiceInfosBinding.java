/*
 * Concrete binding for a list screen with no data variables: a pass only applies localized texts
 * to the retry button and the empty label and sets item spacing on the list. The constructor maps
 * five views, one of them found by id through viewIndexes. invalidateAll sets the single dirty bit
 * that executeBindings checks, so this work runs on the first pass and after each later
 * invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import decoration.DecorationUtils;
import binding.LocalizedTextBindings;

public final class ProfileInvoiceInfosBinding extends ProductListBinding {

    public static final SparseIntArray viewIndexes;

    public long mDirtyFlags;
    /**
     * Declared here rather than in the superclass, and assigned from slot 1 in the constructor.
     */
    public final com.google.android.material.textview.MaterialTextView emptyLabel;

    static {
        viewIndexes = new SparseIntArray();
        // layoutEmpty has no binding tag, so it is located by id and put at slot 4 of the
        // five-slot array.
        viewIndexes.put(R.id.layoutEmpty, 4);
    }

    public ProfileInvoiceInfosBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIndexes));
    }

    private ProfileInvoiceInfosBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, (MaterialButton) objects[3], (LinearLayout) objects[4], (RecyclerView) objects[2]);
        mDirtyFlags = -1L;
        // Throws at construction when no binding component is present, since executeBindings needs
        // its LocalizedTextBindings.
        ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
        this.retryButton.setTag(null);
        ((LinearLayout) objects[0]).setTag(null);
        this.emptyLabel = (MaterialTextView) objects[1];
        this.emptyLabel.setTag(null);
        this.itemsList.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses.
            mDirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        long args;
        synchronized (this) {
            args = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((args & 1) != 0) {
            mBindingComponent.localizedTextBindings().setLocalizedText(this.retryButton, "bisu:profileInvoiceInfos:button:createNewInvoiceInfo");
            mBindingComponent.localizedTextBindings().setLocalizedText(this.emptyLabel, "bisu:profileInvoiceInfos:label:emptyInfo");

            // The spacing is the margin_12 dimension converted to whole pixels for the current
            // display; the remaining arguments are passed to DecorationUtils as given.
            DecorationUtils.setItemDecoration(itemsList, true, itemsList.getResources().getDimensionPixelSize(R.dimen.margin_12), null, null, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is reported as unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
