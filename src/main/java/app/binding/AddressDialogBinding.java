/*
 * Binds the address selection dialog. The constructor maps seven views from the root, clears their
 * tags and calls invalidateAll, which sets dirty bit 0x2 and schedules a rebind. executeBindings
 * takes and clears dirtyFlags under the lock. When bit 0x2 is set, it applies localization keys to
 * the action button, title and subtitle through the component's LocalizedTextBindings, and gives
 * the recycler view an item decoration built from the margin_8 dimension. No variable is bound, so
 * only another invalidateAll sets the bit again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import binding.LocalizedTextBindings;
import decoration.DecorationUtils;

/**
 * Data binding for the address selection dialog.
 */
public final class AddressDialogBinding extends ListHeaderBinding {

    /**
     * Puts the close button and divider ids at fixed slots 5 and 6 of the bindings array; the
     * constructor reads slot 5 as the close button.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.imageButtonClose, 5);
        viewIndexes.put(R.id.divider, 6);
    }

    /**
     * Starts with every bit set, so the binding counts as pending before the first invalidateAll.
     */
    public long dirtyFlags = -1L;

    public AddressDialogBinding(View root, DataBindingComponent component) {
        // Seven slots: 0 is the root ConstraintLayout, 1 to 4 are the bound views, and 5 and 6
        // come from viewIndexes.
        this(root, component, ViewDataBinding.mapBindings(component, root, 7, null, viewIndexes));
    }

    private AddressDialogBinding(View root, DataBindingComponent component, Object[] bindings) {
        super(component, root, (MaterialButton) bindings[4], (AppCompatImageButton) bindings[5],
                (RecyclerView) bindings[3], (MaterialTextView) bindings[2], (MaterialTextView) bindings[1]);
        // Fails early when no component was supplied, because executeBindings calls
        // mBindingComponent.localizedTextBindings().
        ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
        actionButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        recyclerView.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long local;
        synchronized (this) {
            local = dirtyFlags;
            dirtyFlags = 0L;
        }

        // Only invalidateAll and the initial -1 set bit 0x2, so these fixed texts and the
        // decoration are applied once per full invalidate.
        long requested = local & 2L;
        if (requested != 0) {
            mBindingComponent.localizedTextBindings().setLocalizedText(actionButton, "bisu:addressSelectionDialog:button:addAddress");
            // Only the fourth spacing argument is given, as the margin_8 dimension read from the
            // view's resources; all other arguments are null.
            DecorationUtils.setItemDecoration(recyclerView, null, null, recyclerView.getResources().getDimension(R.dimen.margin_8), null, null, null);
            mBindingComponent.localizedTextBindings().setLocalizedText(titleText, "bisu:addressSelectionDialog:label:description");
            mBindingComponent.localizedTextBindings().setLocalizedText(subtitleText, "bisu:addressSelectionDialog:label:title");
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
            dirtyFlags = 0x2L;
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
