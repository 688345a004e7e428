/*
 * Binds the create-address info layout, giving its button, title and subtitle fixed localized
 * texts; it takes no variables. The single dirty bit 0x1 is the invalidate-all bit. The
 * constructor sets it through invalidateAll, requestRebind schedules a pass, and executeBindings
 * clears the bit and writes all three texts together. Until that pass runs, hasPendingBindings
 * returns true.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import binding.LocalizedTextBindings;

public final class CreateAddressInfoBinding extends ButtonTwoTextBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerImageView, 4);
        // The header and location images are found by id in slots 4 and 5 and are only read into
        // constructor locals; they get no bindings.
        sViewsWithIds.put(R.id.imageViewLocation, 5);
    }

    public CreateAddressInfoBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private CreateAddressInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[3]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[1]
            );
        AppCompatImageView headerImageView = (AppCompatImageView) bindings[4];
        AppCompatImageView locationImageView = (AppCompatImageView) bindings[5];
        // Needed because executeBindings reads localizedTextBindings() from the component; without
        // a component, construction fails here rather than during binding.
        ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
        this.actionButton.setTag(null);
        this.titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags, since 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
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
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // The LocalizedTextBindings adapter resolves each key; titleView gets the content
                // key and subtitleView gets the title key.
                mBindingComponent.localizedTextBindings().setLocalizedText(this.actionButton, "bisu:createAddressInfo:button:proceed");

                mBindingComponent.localizedTextBindings().setLocalizedText(this.titleView, "bisu:createAddressInfo:label:content");

                mBindingComponent.localizedTextBindings().setLocalizedText(this.subtitleView, "bisu:createAddressInfo:label:title");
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
