/*
 * Abstract binding holding a button, a linear layout and a recycler view, stored in parameter
 * order with no observed local fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ProductListBinding extends ViewDataBinding {

    public final MaterialButton retryButton;

    public final LinearLayout contentLayout;

    public final RecyclerView itemsList;

    public ProductListBinding(Object obj, View view, MaterialButton materialButton, LinearLayout linearLayout, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.retryButton = materialButton;
        this.contentLayout = linearLayout;
        this.itemsList = recyclerView;
    }

    /** The invoice infos screen's views, under the names that screen reads them by. */
    public RecyclerView getRecyclerViewInvoiceInfos() {
        return itemsList;
    }

    /**
     * Returns retryButton, so both names reach one button.
     */
    public MaterialButton getCreateInvoiceInfoButton() {
        return retryButton;
    }

    /**
     * Returns contentLayout, so both names reach one layout.
     */
    public LinearLayout getLayoutEmpty() {
        return contentLayout;
    }
}
