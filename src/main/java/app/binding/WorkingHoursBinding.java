/*
 * Binds a header-and-list layout that has no binding variables, so invalidateAll is the only
 * source of dirty flags. The full rebind sets spacing on the list from margin_12 and fills the
 * title with localized text.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.textview.MaterialTextView;

import decoration.DecorationUtils;
import binding.LocalizedTextBindings;

public final class WorkingHoursBinding extends RecyclerHeaderBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // The close image has no binding expression; it lands in slot 3 and is the first view
        // passed to the superclass.
        viewIds.put(R.id.imageViewClose, 3);
    }

    public WorkingHoursBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIds));
    }

    private WorkingHoursBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[3], (RecyclerView) bindings[2],
                (MaterialTextView) bindings[1]);
        ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
        ((ConstraintLayout) bindings[0]).setTag(null);
        recyclerView.setTag(null);
        titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the full-rebind bit, which triggers both branches of executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 1 is never set in this class, so this block runs only on the full rebind that
        // invalidateAll requests.
        if ((3L & dirtyFlags) != 0L) {
            RecyclerView recyclerView = this.recyclerView;
            DecorationUtils.setItemDecoration(recyclerView, Boolean.TRUE, null, recyclerView.getResources().getDimensionPixelSize(R.dimen.margin_12), null, null, 0);
        }
        if ((dirtyFlags & 2L) != 0L) {
            // The title text comes from LocalizedTextBindings, checked in the constructor.
            mBindingComponent.localizedTextBindings().setLocalizedText(titleText, "bisu:workingHours:label:title");
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
