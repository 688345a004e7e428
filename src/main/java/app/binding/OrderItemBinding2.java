/*
 * Declares the abstract binding for an order product row. It holds the icon, title, subtitle,
 * price, status and action text views plus the bound Order.Item, and leaves setItem to a concrete
 * subclass. The static inflate methods build it from the view_bisu_order_product layout using the
 * default binding component.
 */
package app.binding;

import ixlato.mobi.waterboyandroid.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import tr.com.selrerix.app.bisu.domain.model.Order;

public abstract class OrderItemBinding2 extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final MaterialTextView actionText;
    public final AppCompatImageView icon;
    public Order.Item item;
    public final MaterialTextView price;
    public final MaterialTextView status;
    public final MaterialTextView subtitle;
    public final MaterialTextView title;

    public OrderItemBinding2(Object _bindingComponent, View _root, AppCompatImageView icon, MaterialTextView title, MaterialTextView subtitle, MaterialTextView price, MaterialTextView status, MaterialTextView actionText) {
        // The trailing 0 tells the base class that this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.price = price;
        this.status = status;
        this.actionText = actionText;
    }

    public abstract void setItem(Order.Item item);

    public static OrderItemBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_bisu_order_product, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static OrderItemBinding2 inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so no layout params from a parent are
        // applied to the root.
        return inflate(inflater, null, false);
    }
}
