/*
 * Binds the post-order actions screen layout, which has a toolbar, a close image, a fragment
 * container and a Compose view. Its only dynamic work is a localized toolbar title. The
 * constructor maps and untags the views, then invalidateAll sets dirty bit 1. executeBindings
 * clears the bits and applies the title when bit 1 was set. It accepts no variables.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.appbar.MaterialToolbar;
import binding.LocalizedTextBindings;

public final class PostOrderActionsBinding extends ComposeToolbarBinding {
    /**
     * ID-mapped slots are 2 for the close image, 3 for the fragment container (mapped but not
     * kept) and 4 for the Compose view. Slots 0 and 1 come from binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.imageViewClose, 2);
        sViewsWithIds.put(R.id.fragmentContainerView, 3);
        sViewsWithIds.put(R.id.composeViewProceed, 4);
    }

    public PostOrderActionsBinding(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
    }

    private PostOrderActionsBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (ComposeView) bindings[4], (AppCompatImageView) bindings[2], (MaterialToolbar) bindings[1]);
        // Throws early if no DataBindingComponent was given, because executeBindings calls its
        // localizedTextBindings().
        ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.toolbar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 1 is set only by invalidateAll, so the title is applied once per full invalidation.
        if ((dirtyFlags2 & 1L) != 0L) {
            mBindingComponent.localizedTextBindings().setLocalizedTitle(this.toolbar, "bisu:postOrderActions:label:title");
        }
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
