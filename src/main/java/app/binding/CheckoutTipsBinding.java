/*
 * Shows the tips section only when the bound tips list is non-empty, and shows the title and
 * divider only when the selected tip storage is not static. setItems sets bit 0 and invalidateAll
 * sets bit 1. Either bit makes executeBindings recompute the visibilities and the enabled state,
 * but only bit 1 applies the localized title and the list spacing. The localized text comes from
 * the LocalizedTextBindings held by the binding component, which the constructor requires.
 */
package app.binding;

import decoration.DecorationUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.tip.BisuTipsViewData;
import visibility.VisibilityUtils;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.textview.MaterialTextView;
import binding.LocalizedTextBindings;
import ixlato.mobi.waterboyandroid.BR;

/**
 * Binds BisuTipsViewData to the checkout tips section: the layout, title, divider and the inherited
 * recyclerView.
 */
public final class CheckoutTipsBinding extends ItemListBinding {

    // Bit 0: bound items changed; bit 1: full rebind pending.
    public long dirtyFlags = -1L;
    public final LinearLayout tipsLayout;
    public final MaterialTextView tipsTitleView;
    /**
     * Its visibility is always computed from the same condition as the title's.
     */
    public final View dividerView;

    public CheckoutTipsBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private CheckoutTipsBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[2]);
        // Checks that a binding component supplying LocalizedTextBindings was given, because
        // executeBindings calls mBindingComponent.localizedTextBindings() on each full rebind.
        ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
        this.tipsLayout = (LinearLayout) bindings[0];
        this.tipsLayout.setTag(null);
        this.tipsTitleView = (MaterialTextView) bindings[1];
        this.tipsTitleView.setTag(null);
        this.dividerView = (View) bindings[3];
        this.dividerView.setTag(null);
        this.recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BisuTipsViewData tipsViewData = this.items;
        boolean hasTips = false;
        long itemsDirty = 3L & dirtyFlags;
        boolean showTitle;
        boolean enabled;
        boolean showDivider;
        // A null items value leaves every flag false, so the section gets the false visibility and
        // the title is disabled. Example: three tips, static storage and enabled data give hasTips
        // true and showTitle false, so the layout is shown but the title and divider are not.
        if (itemsDirty != 0L && tipsViewData != null) {
            hasTips = !tipsViewData.getTips().isEmpty();
            showTitle = !tipsViewData.isSelectedTipStorageStatic();
            enabled = tipsViewData.isEnabled();
            // The divider and the title share one condition, so they appear and disappear
            // together.
            showDivider = showTitle;
        } else {
            enabled = false;
            showTitle = false;
            showDivider = false;
        }
        if (itemsDirty != 0L) {
            this.tipsLayout.setVisibility(VisibilityUtils.toVisibility(hasTips));
            this.tipsTitleView.setEnabled(enabled);
            this.tipsTitleView.setVisibility(VisibilityUtils.toVisibility(showTitle));
            this.dividerView.setVisibility(VisibilityUtils.toVisibility(showDivider));
        }
        // Only invalidateAll sets bit 1, so the localized title and the list decoration are
        // applied once per full rebind and not on every setItems.
        if ((dirtyFlags & 2L) != 0L) {
            mBindingComponent.localizedTextBindings().setLocalizedText(this.tipsTitleView, "bisu:checkout:label:tipsTitle");
            RecyclerView recyclerView = this.recyclerView;
            // Passes the margin_6 dimension in pixels as the only spacing value, with null for
            // every other DecorationUtils argument.
            DecorationUtils.setItemDecoration(recyclerView, null, recyclerView.getResources().getDimensionPixelSize(R.dimen.margin_6), null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setItems(BisuTipsViewData tipsViewData) {
        this.items = tipsViewData;
        synchronized (this) {
            // OR-ing keeps bit 1 if a full rebind is already pending.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.items);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.items == variableId) {
            setItems((BisuTipsViewData) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
