/*
 * Passes a Badge variable to the single BisuProductDetailBadgeView of its layout. setBadge, also
 * reached through setVariable with BR.badge, stores the badge, sets dirty bit 0x1, notifies
 * observers and schedules a rebind, while invalidateAll sets bit 0x2. On either bit,
 * executeBindings calls setBadge on the view, null included.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import tr.com.selrerix.app.bisu.domain.model.Badge;
import tr.com.selrerix.app.bisu.presentation.widget.BisuProductDetailBadgeView;
import ixlato.mobi.waterboyandroid.BR;

/**
 * Data binding that passes the current badge to {@link BisuProductDetailBadgeView}.
 */
public final class ProductBadgeBinding extends BadgeViewBinding {

    public long dirtyFlags = -1L;

    public ProductBadgeBinding(View root, DataBindingComponent component) {
        // One slot and no id map; the root is the badge view itself.
        super(component, root, (BisuProductDetailBadgeView) ViewDataBinding.mapBindings(component, root, 1, null, null)[0]);
        badgeView.setTag(null);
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
        // Read once, so the pass uses one badge even if setBadge runs meanwhile.
        Badge badge = this.badge;

        // A new badge or a full invalidate both forward the current value.
        long requested = local & 3L;
        if (requested != 0) {
            badgeView.setBadge(badge);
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
    public final void setBadge(Badge badge) {
        this.badge = badge;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.badge);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.badge == variableId) {
            setBadge((Badge) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
