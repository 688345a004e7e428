/*
 * Concrete binding for the new-address form: it maps five views from the inflated hierarchy, hands
 * four of them to ImageListTextBinding, and in its one binding pass sets list item spacing and two
 * localized texts. It takes no variables, so its only dirty bit is the invalidate-all bit 0x2 set
 * in invalidateAll. executeBindings snapshots and clears the flags under the lock, then applies
 * these fixed values outside it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import ixlato.mobi.waterboyandroid.R;


import com.google.android.material.textview.MaterialTextView;
import binding.LocalizedTextBindings;
import decoration.DecorationUtils;

public final class AddressFormBinding extends ImageListTextBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 4 is found by this id, while slots 0 to 3 come from the layout's binding tags.
        sViewsWithIds.put(R.id.imageViewClose, 4);
    }

    public AddressFormBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private AddressFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[4]
            , (RecyclerView) bindings[3]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[1]
            );
        // Fails early when no component was supplied, because executeBindings calls
        // localizedTextBindings() on it.
        ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.itemsList.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // Stores the binding on the root view so it can be looked up again from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void refreshViews() {
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // The spacing is margin_8 converted to whole pixels, and the remaining decoration
                // arguments are passed as null.
                DecorationUtils.setItemDecoration(this.itemsList, null, null, this.itemsList.getResources().getDimensionPixelSize(R.dimen.margin_8), null, null, null);

            mBindingComponent.localizedTextBindings().setLocalizedText(this.titleView, "bisu:newAddressForm:label:message");

            mBindingComponent.localizedTextBindings().setLocalizedText(this.subtitleView, "bisu:newAddressForm:label:title");
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
