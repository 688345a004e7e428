/*
 * Binds an order header from OrderHeaderViewData. The creation date and the address name go to two
 * text views, and the address icon goes to an image view. The close button's visibility and icon
 * follow the order's active, support, LMD and delivered flags. An included view_lmd_tag layout
 * receives the LMD flag through its own binding, which this class invalidates, checks for pending
 * work and executes together with itself. setViewModel marks bit 2 and invalidateAll marks bit 4;
 * the view-model block runs on either bit, and the localized order date label only on bit 4.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.textview.MaterialTextView;

import app.selrerix.presentation.OrderHeaderViewData;
import visibility.VisibilityUtils;
import binding.LocalizedTextBindings;
import ixlato.mobi.waterboyandroid.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class OrderStatusBinding extends DialogCloseBinding {

    /**
     * Describes one include: inside the view at slot 0, view_lmd_tag is inflated with its own
     * binding, which is stored in slot 7 of the 8 slots.
     */
    public static final ViewDataBinding.IncludedLayouts includes;

    public final View mboundView0;

    public long dirtyFlags;

    static {

        includes = new ViewDataBinding.IncludedLayouts(8);
        String[] includedLayoutNames = {"view_lmd_tag"};
        includes.setIncludes(0, includedLayoutNames, new int[]{7}, new int[]{R.layout.view_lmd_tag});
    }

    public OrderStatusBinding(View rootView, DataBindingComponent database) {
        // Eight slots: 0 the root, 1 the image, 2 to 4 the text views, 5 the close button, 6 a
        // plain view, 7 the included binding.
        this(database, rootView, ViewDataBinding.mapBindings(database, rootView, 8, includes, null));
    }

    private OrderStatusBinding(DataBindingComponent database, View rootView, Object[] bindings) {
        super(
                database,
                rootView,
                (AppCompatImageButton) bindings[5],
                (AppCompatImageView) bindings[1],
                (ConstraintLayout) bindings[0],
                (MaterialTextView) bindings[4],
                (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[2],
                (BooleanBinding) bindings[7]
        );
        dirtyFlags = -1;
        ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
        this.closeButton.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout.setTag(null);
        mboundView0 = ((View) bindings[6]);
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.messageView.setTag(null);
        this.actionView.setTag(null);
        ViewDataBinding contentBinding = this.contentBinding;
        // Marks the included binding as contained by this one, so its rebind requests go through
        // this parent; the null check skips this if the include is absent.
        if (contentBinding != null) {
            setContainedBinding(contentBinding);
        }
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
        OrderHeaderViewData viewModel = this.viewModel;
        String viewModelDateCreated = null;
        boolean mboundView0Visible = false;
        int viewModelIsLmdOrderViewRedViewGone = 0;
        boolean viewModelIsSupportOrderNot = false;
        String viewModelAddressName = null;
        boolean viewModelIsLmdOrder = false;
        int viewModelIsLmdOrderViewGreenViewGone = 0;
        if ((m & 6L) != 0) {
            boolean viewModelIsSupportOrder = false;
            if (viewModel != null) {
                // read viewModel.dateCreated
                viewModelDateCreated = viewModel.getDateCreated();
                // read viewModel.isSupportOrder
                viewModelIsSupportOrder = viewModel.isSupportOrder();
                // read viewModel.isActive
                final boolean viewModelIsActive = viewModel.isActive();
                // viewModelIsLmdOrderViewGreenViewGone holds the close button's drawable: the
                // customer support icon when the order is active, the bill icon otherwise.
                viewModelIsLmdOrderViewGreenViewGone = viewModelIsActive ? R.drawable.icon_customer_support : R.drawable.icon_bisu_bill;
                // && binds tighter than ||, so the button shows for an active order that is not a
                // support order, or for a delivered LMD order; an inactive order that is not LMD
                // keeps it hidden.
                if (viewModelIsActive && !viewModelIsSupportOrder || viewModel.isLmdOrder() && viewModel.isOrderDelivered()) {
                    mboundView0Visible = true;
                }
                // read viewModel.isLmdOrder
                viewModelIsLmdOrder = viewModel.isLmdOrder();
                // read viewModel.addressIcon
                viewModelIsLmdOrderViewRedViewGone = viewModel.getAddressIcon();
                viewModelAddressName = viewModel.getAddressName();

            }
            // without a view model this view is shown
            viewModelIsSupportOrderNot = !viewModelIsSupportOrder;

        }

        if ((m & 6L) != 0) {
            // With a null view model the close button is hidden and given resource 0, the image
            // also gets 0, and both texts are cleared.
            this.closeButton.setVisibility(VisibilityUtils.toVisibility(mboundView0Visible));
            this.closeButton.setImageResource(viewModelIsLmdOrderViewGreenViewGone);
            this.imageView.setImageResource(viewModelIsLmdOrderViewRedViewGone);
            this.mboundView0.setVisibility(VisibilityUtils.toVisibility(viewModelIsSupportOrderNot));
            TextViewBindingAdapter.setText(this.titleView, viewModelDateCreated);
            TextViewBindingAdapter.setText(this.actionView, viewModelAddressName);
            // The included layout gets the LMD flag as its value, which is false when there is no
            // view model.
            this.contentBinding.setValueFlag(viewModelIsLmdOrder);
        }

        // The order date label key never changes, so it is set only on a full invalidation.
        if ((m & 4L) != 0) {
            {
                MaterialTextView view = this.messageView;
                String strKey = "bisu:orders:label:orderDate";
                mBindingComponent.localizedTextBindings().setLocalizedText(view, strKey);
            }

        }

        // Runs the included binding's pending work now, so the value flag set above shows in the
        // same pass instead of waiting for the child's own rebind.
        executeBindingsOn(contentBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the included layout counts as pending here too, so a caller that flushes
        // this binding also flushes the child.
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        // The included binding is invalidated along with this one, so its own bindings are redone
        // as well.
        this.contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setViewModel(OrderHeaderViewData viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((OrderHeaderViewData) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
