/*
 * Binds a support category label from a BisuSupportCategoryViewData item. The category title goes
 * to the text view, and the item's selected flag is set on both the icon and the root layout, so
 * they switch selected state together. setItem sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings clears both under the lock and rebinds on either.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.textview.MaterialTextView;

import support.BisuSupportCategoryViewData;
import ixlato.mobi.waterboyandroid.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Data binding for a category label with an icon; icon and container follow the selection state.
 */
public final class InfoLabelBinding extends IconTextBinding {

    public long dirtyFlags = -1L;
    /**
     * Kept as a field, unlike the roots of the other bindings, because each pass sets its selected
     * state.
     */
    public final ConstraintLayout rootLayout;

    public InfoLabelBinding(View root, DataBindingComponent component) {
        // Three slots with no id map: 0 is the root layout, 1 is the label and 2 is the icon.
        this(root, component, ViewDataBinding.mapBindings(component, root, 3, null, null));
    }

    private InfoLabelBinding(View root, DataBindingComponent component, Object[] bindings) {
        super(component, root, (AppCompatImageView) bindings[2], (MaterialTextView) bindings[1]);
        iconImage.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        labelText.setTag(null);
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
        BisuSupportCategoryViewData viewData = item;

        long requested = local & 3L;
        // With a null item the views are deselected and the text is cleared.
        boolean selected = false;
        String label = null;
        if (requested != 0 && viewData != null) {
            selected = viewData.isSelected();
            label = viewData.getCategory().getTitle();
            // A null title becomes an empty string, so the label never keeps a previous category's
            // text.
            if (label == null) {
                label = "";
            }
        }
        if (requested != 0) {
            // The same flag goes to both views, so the icon and the container can never disagree.
            iconImage.setSelected(selected);
            rootLayout.setSelected(selected);
            TextViewBindingAdapter.setText(labelText, label);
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
    public final void setItem(BisuSupportCategoryViewData item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            setItem((BisuSupportCategoryViewData) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
