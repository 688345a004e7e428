/*
 * Binds a tabbed dialog whose only bound view is its title, set from a fixed localization key. The
 * close button, tab layout and view pager go to TabPagerBinding without any binding expressions.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import binding.LocalizedTextBindings;

public final class DeliveryTimeDialogBinding extends TabPagerBinding {
    public static final SparseIntArray idMap = new SparseIntArray();
    /**
     * Starts at -1 and becomes 1 in the constructor's invalidateAll; 1 is the only bit
     * executeBindings checks.
     */
    public long dirtyFlags = -1L;

    public final MaterialTextView titleView;

    static {
        // These three views carry no binding tag, so they are located by id and placed in slots 2
        // to 4.
        idMap.put(R.id.imageButtonClose, 2);
        idMap.put(R.id.tabLayout, 3);
        idMap.put(R.id.viewPager, 4);
    }

    public DeliveryTimeDialogBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, idMap));
    }

    private DeliveryTimeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageButton) bindings[2], (TabLayout) bindings[3], (ViewPager2) bindings[4]);
        ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView = (MaterialTextView) bindings[1];
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The title is written only on a full invalidation, since the dialog has no variable that
        // could change it.
        if ((flags & 1L) != 0L) {
            mBindingComponent.localizedTextBindings().setLocalizedText(this.titleView, "bisu:deliveryTimeDialog:label:title");
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The dialog declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }
}
