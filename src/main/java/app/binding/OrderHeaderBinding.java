/*
 * Abstract binding for a support order row that holds an action button, an order header widget and
 * the view data, stored as handed with no observed local fields; setViewModel is left to a
 * concrete subclass.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import support.BisuSupportOrderViewData;
import tr.com.selrerix.app.bisu.presentation.widget.OrderHeaderView;

public abstract class OrderHeaderBinding extends ViewDataBinding {

    public final MaterialButton buttonSupportOrderAction;

    public final OrderHeaderView orderHeader;

    public BisuSupportOrderViewData viewModel;

    public OrderHeaderBinding(Object obj, View view, MaterialButton materialButton, OrderHeaderView orderHeaderView) {
        super(obj, view, 0);
        this.buttonSupportOrderAction = materialButton;
        this.orderHeader = orderHeaderView;
    }

    public abstract void setViewModel(BisuSupportOrderViewData viewModel);
}
