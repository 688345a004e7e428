/*
 * Binds PostOrderActionsHeaderViewData, held in the state field, to a header with a vendor image
 * and three texts: the address name, the delivery creation time and the order price. setState sets
 * bit 0 and invalidateAll sets bit 1, and each then requests a rebind. executeBindings takes and
 * clears the bits under the lock and, if either was set, reloads the image and rewrites all three
 * texts.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.textview.MaterialTextView;

import app.selrerix.presentation.PostOrderActionsHeaderViewData;
import ixlato.mobi.waterboyandroid.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util3.ImageLoadingKt;
import kotlin.Unit;

public final class DetailItemBinding extends StatusHeaderBinding {

    // Bit 0: bound state changed; bit 1: full rebind pending.
    public long dirtyFlags = -1L;

    public DetailItemBinding(View view, DataBindingComponent bindingComponent) {
        // Five views are mapped: index 0 is the ConstraintLayout root, index 1 is the image and
        // indices 2 to 4 are the text views passed on to StatusHeaderBinding.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    private DetailItemBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[1], (MaterialTextView) bindings[3], (MaterialTextView) bindings[2], (MaterialTextView) bindings[4]);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.actionText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Marks a full rebind so the header is bound once even before setState is called.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Because reading and clearing happen in one locked block, a setState that runs during
            // this pass leaves its bit for the next pass.
            this.dirtyFlags = 0L;
        }
        PostOrderActionsHeaderViewData postOrderActionsHeaderViewData = this.state;
        long stateDirty = dirtyFlags & 3L;
        String vendorImage;
        String deliveryCreatedTime;
        String addressName;
        String orderPrice;
        // A null state gives four nulls, so the texts are cleared and loadImage receives a null
        // URL. Example: a fresh binding plus setState(s) gives flags 3, and 3 & 3 = 3, so s's
        // values are applied; a second pass with no change sees 0 and touches nothing.
        if (stateDirty != 0L && postOrderActionsHeaderViewData != null) {
            vendorImage = postOrderActionsHeaderViewData.getVendorImage();
            deliveryCreatedTime = postOrderActionsHeaderViewData.getDeliveryCreatedTime();
            addressName = postOrderActionsHeaderViewData.getAddressName();
            orderPrice = postOrderActionsHeaderViewData.getOrderPrice();
        } else {
            vendorImage = null;
            deliveryCreatedTime = null;
            addressName = null;
            orderPrice = null;
        }
        if (stateDirty != 0L) {
            // The empty request lambda sets no placeholder or error drawable.
            ImageLoadingKt.loadImage(this.imageView, vendorImage, request -> Unit.INSTANCE);
            // The title shows the address name, the subtitle the delivery creation time and the
            // action text the order price.
            TextViewBindingAdapter.setText(this.titleText, addressName);
            TextViewBindingAdapter.setText(this.subtitleText, deliveryCreatedTime);
            TextViewBindingAdapter.setText(this.actionText, orderPrice);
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
    public final void setState(PostOrderActionsHeaderViewData postOrderActionsHeaderViewData) {
        this.state = postOrderActionsHeaderViewData;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.state);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.state == variableId) {
            setState((PostOrderActionsHeaderViewData) variable);
            return true;
        }
        // Any other variable id is rejected with false and leaves state unchanged.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
