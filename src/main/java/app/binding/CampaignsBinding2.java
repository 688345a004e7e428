/*
 * Binds a campaigns screen layout holding a tab row, a toolbar and a view pager. Its only dynamic
 * work is setting a localized toolbar title. The constructor maps the views, clears their tags and
 * calls invalidateAll, which sets dirty bit 1 and requests a rebind. executeBindings later
 * consumes that bit and applies the title. The screen takes no variables.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import binding.LocalizedTextBindings;

public final class CampaignsBinding2 extends TabToolbarBinding {
    /**
     * Maps view IDs to slots in the bindings array for views found by ID rather than by binding
     * tag. Slot 2 is the tab layout and slot 3 the pager, while slots 0 and 1 come from tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports work before the
     * constructor's invalidateAll narrows it to bit 1.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tabLayoutCategories, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    public CampaignsBinding2(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private CampaignsBinding2(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (TabLayout) bindings[2], (MaterialToolbar) bindings[1], (ViewPager2) bindings[3]);
        // Fails fast when no DataBindingComponent was supplied, since executeBindings needs its
        // localizedTextBindings().
        ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
        ((FrameLayout) bindings[0]).setTag(null);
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
            // Flags are read and cleared together under the lock. An invalidation that arrives
            // while the title is applied therefore sets a fresh bit for the next pass instead of
            // being lost.
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags2 & 1L) != 0L) {
            mBindingComponent.localizedTextBindings().setLocalizedTitle(this.toolbar, "bisu:campaigns:label:title");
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
