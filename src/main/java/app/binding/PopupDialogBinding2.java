/*
 * Binds a Dialog.Popup to a popup layout's buttons, close button, icon, title and description.
 * setPopup and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits, reads the popup's fields, and sets each view's text and visibility
 * from whether that field is non-null. mDirtyFlags is shared between these calls and is only read
 * or written while synchronized on this binding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;


import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.selrerix.app.core.domain.model.Dialog;

import adapters.BindingAdapters;
import ixlato.mobi.waterboyandroid.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import visibility.VisibilityUtils;

public final class PopupDialogBinding2 extends PopupDialogBinding {

    public long mDirtyFlags;

    public PopupDialogBinding2(View view, androidx.databinding.DataBindingComponent component) {
        // mapBindings collects the layout's seven bound views into an array; the private
        // constructor reads them by index.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, null));
    }

    private PopupDialogBinding2(androidx.databinding.DataBindingComponent component, View view, Object[] objects) {
        // The array indices map as follows: 0 is the root layout, 1 the close button, 2 the icon,
        // 3 the title, 4 the description, 5 the negative button and 6 the positive button.
        super(component, view,
                (MaterialButton) objects[6],
                (MaterialButton) objects[5],
                (AppCompatImageButton) objects[1],
                (AppCompatImageView) objects[2],
                (LinearLayout) objects[0],
                (MaterialTextView) objects[4],
                (MaterialTextView) objects[3]
        );
        // The -1 marks every bit dirty, but invalidateAll at the end of this constructor replaces
        // it with 2.
        mDirtyFlags = -1L;
        this.buttonPositive.setTag(null);
        this.buttonNegative.setTag(null);
        this.closeButton.setTag(null);
        this.iconView.setTag(null);
        this.layoutRoot.setTag(null);
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 means a full rebind. executeBindings tests mask 3, which covers this bit and
            // the popup bit 1, so 2 & 3 = 2 refreshes every view.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means a setPopup that runs during this pass
        // sets bit 1 again, which leads to a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Dialog.Popup popupViewData = this.popup;
        int visibilityNegative = 0;
        int visibilityPositive = 0;
        int visibilityCancel = 0;
        int visibilityIcon = 0;
        int visibilityDescription = 0;
        int visibilityTitle = 0;
        String positiveText = null;
        String negativeText = null;
        String title = null;
        String description = null;

        if ((dirtyFlags & 3L) != 0) {
            Dialog.Action positiveAction = null;
            Dialog.Action negativeAction = null;
            boolean isCancelable = false;
            String icon = null;

            // With a null popup, every text stays null and each visibility is computed from false.
            if (popupViewData != null) {
                positiveAction = popupViewData.positiveAction;
                description = popupViewData.message;
                isCancelable = popupViewData.isCancelable;
                title = popupViewData.title;
                negativeAction = popupViewData.negativeAction;
                icon = popupViewData.image;
            }

            // The button text comes from the action itself, so an action with null text still
            // makes its button visible.
            positiveText = positiveAction != null ? positiveAction.text : null;
            boolean hasPositive = positiveAction != null;
            boolean hasDescription = description != null;
            boolean hasTitle = title != null;
            boolean hasNegative = negativeAction != null;
            boolean hasIcon = icon != null;
            negativeText = negativeAction != null ? negativeAction.text : null;

            visibilityNegative = VisibilityUtils.toVisibility(hasNegative);
            visibilityPositive = VisibilityUtils.toVisibility(hasPositive);
            visibilityCancel = VisibilityUtils.toVisibility(isCancelable);
            visibilityIcon = VisibilityUtils.toVisibility(hasIcon);
            visibilityDescription = VisibilityUtils.toVisibility(hasDescription);
            visibilityTitle = VisibilityUtils.toVisibility(hasTitle);
        }

        // Views are written only after every value has been computed from a single read of popup.
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.buttonPositive, positiveText);
            this.buttonPositive.setVisibility(visibilityPositive);
            TextViewBindingAdapter.setText(this.buttonNegative, negativeText);
            this.buttonNegative.setVisibility(visibilityNegative);
            this.closeButton.setVisibility(visibilityCancel);
            this.iconView.setVisibility(visibilityIcon);
            TextViewBindingAdapter.setText(this.titleView, title);
            this.titleView.setVisibility(visibilityTitle);
            TextViewBindingAdapter.setText(this.descriptionView, description);
            this.descriptionView.setVisibility(visibilityDescription);
        }
    }

    @Override
    public final void setPopup(Dialog.Popup popup) {
        this.popup = popup;
        synchronized (this) {
            // The OR keeps any pending full-rebind bit instead of replacing it.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.popup);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the popup variable is handled; any other id returns false.
        if (BR.popup == variableId) {
            setPopup((Dialog.Popup) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so no field change triggers a
        // rebind.
        return false;
    }
}
