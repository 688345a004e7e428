/*
 * Binds a discounted-product dialog layout to a DiscountedProductViewData. The constructor
 * collects seven views, caches them in the base class and schedules a full rebind. A dirty mask
 * records what has changed: setActions sets bit 1 and invalidateAll sets bit 2, and each then
 * calls requestRebind. executeBindings snapshots and clears the mask under the instance lock. It
 * then pulls the title, subtitle and product image from the view model's campaign, and applies the
 * localized confirm-button text only on a full invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import discountedproduct.DiscountedProductViewData;
import tr.com.selrerix.app.core.domain.model.Campaign;
import binding.LocalizedTextBindings;
import ixlato.mobi.waterboyandroid.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util3.ImageLoadingKt;
import kotlin.Unit;

public final class DiscountedProductDialogBinding extends ButtonRowBinding {
    /**
     * Maps the close button and shape image ids to binding slots 5 and 6, so mapBindings places
     * those views at those indices.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 2.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndex.put(R.id.imageButtonClose, 5);
        viewIdIndex.put(R.id.imageViewShape, 6);
    }

    public DiscountedProductDialogBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIdIndex));
    }

    // Views of the layout, indexed as they were collected from the root view.
    private DiscountedProductDialogBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (MaterialButton) bindings[4], (AppCompatImageButton) bindings[5], (AppCompatImageView) bindings[1], (MaterialTextView) bindings[3], (MaterialTextView) bindings[2]);
        AppCompatImageView imageViewShape = (AppCompatImageView) bindings[6];
        // Fails fast unless the binding component supplies LocalizedTextBindings, which
        // executeBindings uses for the confirm button.
        ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
        this.confirmButton.setTag(null);
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        // Copying and zeroing under the lock means flags raised while binding runs are kept for
        // the next pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DiscountedProductViewData discountedProductViewData = this.mViewModel;
        // Either bit 1 (view model set) or bit 2 (full invalidation) refreshes the image and
        // texts; for example dirty 1 gives changed 1, and dirty 2 gives changed 2.
        long changed = 3L & dirty;
        String subtitle;
        String title;
        String image;
        // With no view model, the three values stay null and are still pushed to the views; a
        // missing campaign title or subtitle becomes an empty string instead.
        if (changed != 0L && discountedProductViewData != null) {
            Campaign campaign = discountedProductViewData.getCampaign();
            subtitle = campaign.getSubtitle();
            if (subtitle == null) {
                subtitle = "";
            }
            title = campaign.getTitle();
            if (title == null) {
                title = "";
            }
            Campaign.Product product = campaign.getProduct();
            image = product != null ? product.getImage() : null;
        } else {
            image = null;
            subtitle = null;
            title = null;
        }
        // Only a full invalidation reapplies the localized button text; a later setActions alone
        // (dirty 1) skips it.
        if ((dirty & 2L) != 0L) {
            mBindingComponent.localizedTextBindings().setLocalizedText(this.confirmButton, "bisu:discountedProductDialog:button:acceptOffer");
        }
        if (changed != 0L) {
            // The request callback adds no options and just returns Unit.
            ImageLoadingKt.loadImage(this.iconView, image, request -> Unit.INSTANCE);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setActions(DiscountedProductViewData discountedProductViewData) {
        this.mViewModel = discountedProductViewData;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.actions);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the actions variable is accepted; any other id returns false.
        if (BR.actions == variableId) {
            setActions((DiscountedProductViewData) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
