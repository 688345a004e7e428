/*
 * Binds a support-order card to a BisuSupportOrderViewData. executeBindings turns the order's
 * address, creation date, service and support action into an OrderHeaderViewData for the header
 * view, plus an enabled state and a label for the action button. Bit 1 marks a new view model and
 * bit 2 a full invalidation, and either one reruns the whole pass.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import tr.com.selrerix.app.bisu.domain.model.Order;
import tr.com.selrerix.app.bisu.domain.model.SupportOrder;
import tr.com.selrerix.app.bisu.presentation.widget.OrderHeaderView;
import tr.com.selrerix.app.core.domain.model.Address;
import tr.com.selrerix.app.core.domain.model.AddressType;
import tr.com.selrerix.app.core.domain.model.Service;
import support.BisuSupportOrderViewData;
import app.selrerix.presentation.OrderHeaderViewData;
import ixlato.mobi.waterboyandroid.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class OrderHeaderBinding2 extends OrderHeaderBinding {

    public long dirtyFlags = -1L;

    public OrderHeaderBinding2(View view, DataBindingComponent dataBindingComponent) {
        // Three slots hold the root card at 0, the header view at 1 and the action button at 2;
        // with no id map passed, all three are located through binding tags.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    // Receives the views mapped once from the root view.
    private OrderHeaderBinding2(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (MaterialButton) bindings[2], (OrderHeaderView) bindings[1]);
        this.buttonSupportOrderAction.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.orderHeader.setTag(null);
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
        BisuSupportOrderViewData bisuSupportOrderViewData = this.viewModel;
        String actionLabel = null;
        boolean enabled = false;
        // Mask 3 covers setViewModel (bit 1) and invalidateAll (bit 2).
        long viewModelDirty = dirtyFlags & 3L;
        OrderHeaderViewData orderHeaderViewData;
        // getSupportOrder() is dereferenced without a null check, so view data passed here must
        // return a support order; the order, its address and its action may each be null.
        if (viewModelDirty != 0L && bisuSupportOrderViewData != null) {
            Order order = bisuSupportOrderViewData.getSupportOrder().getOrder();
            Address address;
            AddressType addressType;
            if (order != null && (address = order.getAddress()) != null) {
                addressType = address.getType();
            } else {
                addressType = null;
            }
            // A value of -1 means no action type, and it stays -1 when the action or its id is
            // null.
            int actionTypeCase = -1;
            int addressTypeCase;
            if (addressType == null) {
                addressTypeCase = -1;
            } else {
                // Null maps to -1, OFFICE to 1, OTHER to 2 and any other type to 0.
                addressTypeCase = addressType == AddressType.OFFICE ? 1 : addressType == AddressType.OTHER ? 2 : 0;
            }
            // Case 1 selects the office icon and case 2 the location icon; every other case,
            // including a missing address, gets the home icon. For example, an OTHER address gives
            // icon_bisu_address_location.
            int headerIcon = addressTypeCase != 1 ? addressTypeCase != 2 ? R.drawable.icon_bisu_address_home : R.drawable.icon_bisu_address_location
                    : R.drawable.icon_bisu_address_office;
            Order order2 = bisuSupportOrderViewData.getSupportOrder().getOrder();
            Address address2;
            String addressTitle;
            if (order2 != null && (address2 = order2.getAddress()) != null) {
                addressTitle = address2.getAddressName();
            } else {
                addressTitle = null;
            }
            // A missing name or date becomes an empty string, so the header always receives
            // non-null text.
            String title = addressTitle == null ? "" : addressTitle;
            String dateCreated;
            if (order2 != null) {
                dateCreated = order2.getDateCreatedFormatted();
            } else {
                dateCreated = null;
            }
            String subtitle = dateCreated == null ? "" : dateCreated;
            // True only when the order exists and its service is LMD.
            boolean isLmd = (order2 != null ? order2.getService() : null) == Service.LMD;
            // Only the icon, title, subtitle and LMD flag vary; the other booleans are constant
            // here.
            orderHeaderViewData = new OrderHeaderViewData(true, headerIcon, title, subtitle, isLmd, false, true);
            SupportOrder.SupportOrderAction supportOrderAction = bisuSupportOrderViewData.getSupportOrder().getAction();
            SupportOrder.Type actionType;
            if (supportOrderAction != null) {
                actionType = supportOrderAction.getId();
            } else {
                actionType = null;
            }
            if (actionType != null) {
                actionTypeCase = actionType == SupportOrder.Type.DELAYED_ORDER ? 1 : actionType == SupportOrder.Type.DELIVERED_ORDER ? 2 : 0;
            }
            // The action button is enabled only for delayed or delivered orders; an action of
            // another type keeps it disabled but still shows its text.
            if (actionTypeCase == 1 || actionTypeCase == 2) {
                enabled = true;
            }
            SupportOrder.SupportOrderAction labelAction = bisuSupportOrderViewData.getSupportOrder().getAction();
            if (labelAction != null) {
                actionLabel = labelAction.getText();
            }
            if (actionLabel == null) {
                actionLabel = "";
            }
        } else {
            // With no view data the button is disabled, its text is set to null and the header
            // receives null view data.
            orderHeaderViewData = null;
        }
        if (viewModelDirty != 0L) {
            this.buttonSupportOrderAction.setEnabled(enabled);
            TextViewBindingAdapter.setText(this.buttonSupportOrderAction, actionLabel);
            this.orderHeader.setViewData(orderHeaderViewData);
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(BisuSupportOrderViewData bisuSupportOrderViewData) {
        // The field is written before the dirty bit is set, so the scheduled pass reads the new
        // view model.
        this.viewModel = bisuSupportOrderViewData;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((BisuSupportOrderViewData) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
