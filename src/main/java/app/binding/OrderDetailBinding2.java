/*
 * Abstract binding for a card with a button, an image, an item list and three text views for
 * address, date and vendor. The views are fixed at construction, and the superclass is told it
 * observes no fields.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.order.state.BisuRepeatOrderItemViewData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base for the repeat-order card binding. Subclasses fill the view fields and implement setOrder,
 * and order holds the bound BisuRepeatOrderItemViewData.
 */
public abstract class OrderDetailBinding2 extends ViewDataBinding {
    public final MaterialButton repeatButton;
    public final AppCompatImageView image;
    public final RecyclerView recycler;
    public final MaterialTextView addressText;
    public final MaterialTextView dateText;
    public final MaterialTextView vendorText;
    public BisuRepeatOrderItemViewData order;

    public OrderDetailBinding2(Object bindingComponent, View view, MaterialButton repeatButton, AppCompatImageView image, RecyclerView recycler, MaterialTextView addressText, MaterialTextView dateText, MaterialTextView vendorText) {
        // Arguments are stored by position, so callers must pass the views in this order: button,
        // image, list, then the address, date and vendor texts.
        super(bindingComponent, view, 0);
        this.repeatButton = repeatButton;
        this.image = image;
        this.recycler = recycler;
        this.addressText = addressText;
        this.dateText = dateText;
        this.vendorText = vendorText;
    }

    public abstract void setOrder(BisuRepeatOrderItemViewData repeatOrderItemViewData);
}
