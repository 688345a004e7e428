/*
 * Binds one product row of a repeat-order detail from RepeatOrderDetailItemViewData: the product
 * image goes to the icon with a placeholder, the name to the title, and "x " plus the quantity to
 * the subtitle. setCard or setVariable with BR.card stores the data and marks bit 1, and
 * invalidateAll marks bit 2. executeBindings rebinds all three views when either bit is set. A
 * missing product, image or name becomes an empty string rather than null.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.textview.MaterialTextView;

import tr.com.selrerix.app.bisu.domain.model.Order;


import app.repeatorder.detail.RepeatOrderDetailItemViewData;


import app.util3.ContextUtils;
import ixlato.mobi.waterboyandroid.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import app.util3.ImageLoadingKt;
import kotlin.Unit;

public final class OrderItemRowBinding extends CardBinding {

    public long dirtyFlags;

    public OrderItemRowBinding(View rootView, DataBindingComponent database) {
        // Four tagged slots: 0 the root ConstraintLayout, 1 the icon, 2 the title, 3 the subtitle.
        this(database, rootView, ViewDataBinding.mapBindings(database, rootView, 4, null, null));
    }

    private OrderItemRowBinding(DataBindingComponent database, View rootView, Object[] bindings) {
        super(
                database,
                rootView,
                (AppCompatImageView) bindings[1],
                (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[3]
        );
        dirtyFlags = -1;
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long m;
        synchronized (this) {
            m = dirtyFlags;
            dirtyFlags = 0L;
        }
        RepeatOrderDetailItemViewData viewModel = this.viewModel;
        String viewModelProductImage;
        String viewModelProductNameX;
        String viewModelProductQuantityStringBuilderXNot;
        // Values are computed only when something is dirty and the data is present; a null product
        // leaves both the image and the name empty.
        if ((m & 3L) != 0 && viewModel != null) {
            // read viewModel.product
            Order.Item viewModelProduct = viewModel.getProduct();
            if (viewModelProduct != null) {
                // read viewModel.product.image
                viewModelProductImage = viewModelProduct.getImage();
            } else {
                viewModelProductImage = null;
            }
            if (viewModelProductImage == null) {
                viewModelProductImage = "";
            }
            if (viewModelProduct != null) {
                // read viewModel.product.name
                viewModelProductNameX = viewModelProduct.getName();
            } else {
                viewModelProductNameX = null;
            }
            if (viewModelProductNameX == null) {
                viewModelProductNameX = "";
            }
            // The quantity is read through a second getProduct call and passed through
            // ContextUtils.unboxOrZero before it is appended, so a quantity of 3 reads "x 3".
            StringBuilder stringBuilderX = new StringBuilder("x ");
            Order.Item viewModelProduct1 = viewModel.getProduct();
            viewModelProductQuantityStringBuilderXNot = stringBuilderX.append(ContextUtils.unboxOrZero(viewModelProduct1 != null ? viewModelProduct1.getQuantity() : null)).toString();
        } else {
            // With no view data all three values stay null, so the title and subtitle are cleared
            // and loadImage receives null.
            viewModelProductNameX = null;
            viewModelProductImage = null;
            viewModelProductQuantityStringBuilderXNot = null;
        }

        if ((m & 3L) != 0) {
            AppCompatImageView iconView = this.iconView;
            // The placeholder drawable is resolved from the icon's own context through
            // AppCompatResources each time a load is set up; the lambda returns Unit because the
            // loader takes a Kotlin function.
            ImageLoadingKt.loadImage(iconView, viewModelProductImage, request -> { request.setPlaceholder(AppCompatResources.getDrawable(iconView.getContext(), 2131231541)); return Unit.INSTANCE; });
            TextViewBindingAdapter.setText(this.titleView, viewModelProductNameX);
            TextViewBindingAdapter.setText(this.subtitleView, viewModelProductQuantityStringBuilderXNot);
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
            // Bit 2 marks a full invalidation; executeBindings tests bits 1 and 2 together, so
            // either one rebinds all views.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setCard(RepeatOrderDetailItemViewData viewModel) {
        // Stores the row data, marks bit 1, notifies BR.card listeners and schedules a rebind; the
        // views change in the next executeBindings.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.card);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false; a value of another type throws ClassCastException.
        if (BR.card == variableId) {
            setCard((RepeatOrderDetailItemViewData) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
