/*
 * Binds one address-type row from a BisuSymbolItemViewData. The address type picks the row's icon
 * and localized label, and the selection flag picks the tint and text colour and the views'
 * selected state. setItem or setVariable stores the data, marks bit 1 and asks for a rebind;
 * invalidateAll marks bit 2. executeBindings later takes and clears those bits under the lock and,
 * if either is set, recomputes every view value in one pass. No observable fields are tracked, so
 * changes inside the view data show only after another setItem or invalidateAll.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.textview.MaterialTextView;

import tr.com.selrerix.app.core.domain.model.AddressType;

import address.symbol.selection.BisuSymbolItemViewData;

import adapters.BindingAdapters;

import kotlin.NoWhenBranchMatchedException;


import ixlato.mobi.waterboyandroid.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AddressRowBinding extends IconTextBinding3 {

    public final ConstraintLayout container;

    /**
     * Bit 1 means the item changed and bit 2 means a full invalidation; the -1 set in the
     * constructor is replaced by 2 at once in invalidateAll.
     */
    public long dirtyFlags;

    public AddressRowBinding(View rootView, DataBindingComponent database) {
        // Maps the four tagged views of the inflated layout into slots 0 to 3: 0 the root
        // ConstraintLayout, 1 the icon, 2 the label, 3 the action icon; there are no included
        // layouts and no views found by id.
        this(database, rootView, ViewDataBinding.mapBindings(database, rootView, 4, null, null));
    }

    private AddressRowBinding(DataBindingComponent database, View rootView, Object[] bindings) {
        super(
                database,
                rootView,
                (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[3],
                (MaterialTextView) bindings[2]
        );
        dirtyFlags = -1;
        // The binding tags that mapBindings used to find the views are cleared once mapping is
        // done.
        this.iconView.setTag(null);
        this.actionIcon.setTag(null);
        this.container = ((ConstraintLayout) bindings[0]);
        this.container.setTag(null);
        this.labelView.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets the data-binding library
        // find this instance again from the view.
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long m;
        // The flags are copied and cleared under the lock, so a setItem arriving during binding
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            m = dirtyFlags;
            dirtyFlags = 0L;
        }
        BisuSymbolItemViewData viewModel = this.viewModel;
        String viewModelLocalizeTextFormD = null;
        int viewModelIsSelectedTransparent = pelriren.masterpass.R.attr.colorPrimary;
        int viewModelAddressTypeI = 0;
        int viewModelAddressTypeIDrawableIcon;
        boolean viewModelIsSelectedBoxStrokeColorTo;
        if ((m & 3L) != 0 && viewModel != null) {
            // viewModelAddressTypeI holds the icon tint attribute: colorPrimary when selected,
            // colorOnSurface otherwise.
            viewModelAddressTypeI = viewModel.isSelected() ? pelriren.masterpass.R.attr.colorPrimary : com.lantefen.bexandroidsdk.R.attr.colorOnSurface;
            // read viewModel.addressType
            final AddressType viewModelAddressType = viewModel.getAddressType();
            // addressType must be non-null: home, office and other count 1, 2 and 3.
            switch (viewModelAddressType.ordinal() + 1) {
                case 1: {
                    viewModelAddressTypeIDrawableIcon = R.drawable.icon_bisu_address_home;
                    break;
                }
                // Ordinal 1 lands here, and the second switch gives the same row the "work" label
                // key.
                case 2: {
                    viewModelAddressTypeIDrawableIcon = R.drawable.icon_bisu_address_office;
                    break;
                }
                case 3: {
                    viewModelAddressTypeIDrawableIcon = R.drawable.icon_bisu_address_location;
                    break;
                }
                // Any AddressType constant past the third reaches here and throws, so adding a
                // constant needs a case in both switches.
                default: {
                    throw new NoWhenBranchMatchedException();
                }
            }
            // The same numbering as above: 1 is home, 2 office, 3 other.
            switch (viewModel.getAddressType().ordinal() + 1) {
                case 1: {
                    // getLocalizeText returns a function from key to display text; the label is
                    // the result of calling it with the key for this type.
                    viewModelLocalizeTextFormD = viewModel.getLocalizeText().invoke("bisu:newAddressForm:picker:home");
                    break;
                }
                case 2: {
                    viewModelLocalizeTextFormD = viewModel.getLocalizeText().invoke("bisu:newAddressForm:picker:work");
                    break;
                }
                case 3: {
                    viewModelLocalizeTextFormD = viewModel.getLocalizeText().invoke("bisu:newAddressForm:picker:other");
                    break;
                }
                default: {
                    throw new NoWhenBranchMatchedException();
                }
            }
            // read viewModel.isSelected
            viewModelIsSelectedBoxStrokeColorTo = viewModel.isSelected();
            // Label colour attribute: colorPrimary when selected (the initial value),
            // colorOnSurfaceVariant when not.
            if (!viewModelIsSelectedBoxStrokeColorTo) {
                viewModelIsSelectedTransparent = R.attr.colorOnSurfaceVariant;
            }
        } else {
            // These defaults take effect when a flag is set but the view model is null: the icon
            // resource, tint and text colour attribute become 0, the selected state false and the
            // label null.
            viewModelAddressTypeIDrawableIcon = 0;
            viewModelIsSelectedBoxStrokeColorTo = false;
            viewModelIsSelectedTransparent = 0;
        }

        if ((m & 3L) != 0) {
            BindingAdapters.setImageTintAttr(this.iconView, viewModelAddressTypeI);
            this.iconView.setImageResource(viewModelAddressTypeIDrawableIcon);
            // The same selected flag goes to the action icon, container and label, so their
            // selected-state resources switch together.
            this.actionIcon.setSelected(viewModelIsSelectedBoxStrokeColorTo);
            this.container.setSelected(viewModelIsSelectedBoxStrokeColorTo);
            this.labelView.setSelected(viewModelIsSelectedBoxStrokeColorTo);
            TextViewBindingAdapter.setText(this.labelView, viewModelLocalizeTextFormD);
            BindingAdapters.setTextColorAttr(this.labelView, viewModelIsSelectedTransparent);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 instead of OR-ing can drop a pending bit 1, which changes nothing
            // because executeBindings checks both bits together.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setItem(BisuSymbolItemViewData viewModel) {
        // Stores the data, marks bit 1, notifies BR.item listeners and schedules a rebind; the
        // views change only when executeBindings runs.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false, telling the caller this layout has no such
        // variable; a value of the wrong type throws ClassCastException.
        if (BR.item == variableId) {
            setItem((BisuSymbolItemViewData) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so there is never a field change to react to.
        return false;
    }
}
