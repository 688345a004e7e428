/*
 * Binds a deposit form layout that has no data variable. Its only work is to put localized texts
 * on a question label and on the secondary button, once after each invalidation. Bit 1 of
 * dirtyFlags is the single pending-work flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import binding.LocalizedTextBindings;

public final class DepositFormBinding extends ListBinding2 {
    /**
     * Three untagged views are mapped by ID into slots 3, 4 and 5 of the six-slot array.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final MaterialTextView brandQuestionText;

    static {
        viewIdIndex.put(R.id.imageButtonBack, 3);
        viewIdIndex.put(R.id.recyclerViewDeposit, 4);
        viewIdIndex.put(R.id.buttonConfirm, 5);
    }

    public DepositFormBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdIndex));
    }

    // Views of the layout, indexed as they were collected from the root view.
    private DepositFormBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The tagged button in slot 2 becomes secondaryButton, which receives its localized text
        // in executeBindings.
        super(bindingComponent, view, (MaterialButton) bindings[5], (AppCompatImageButton) bindings[3], (RecyclerView) bindings[4], (MaterialButton) bindings[2]);
        // Fails early if the component is null, because both labels come from its
        // localizedTextBindings().
        ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.brandQuestionText = (MaterialTextView) bindings[1];
        this.brandQuestionText.setTag(null);
        this.secondaryButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // This bit is set by the constructor's invalidateAll and by later calls to invalidateAll;
        // no other code sets it.
        if ((dirty & 1L) != 0L) {
            mBindingComponent.localizedTextBindings().setLocalizedText(this.brandQuestionText, "bisu:depositForm:label:brandQuestion");
            mBindingComponent.localizedTextBindings().setLocalizedText(this.secondaryButton, "bisu:depositForm:button:addAnotherProduct");
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this layout uses.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
