/*
 * Base binding for a catalog row with name, description, price and label text views that keeps the
 * InvoiceInfoItem to show in item; subclasses implement setCatalogItem to bind it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.catalog.InvoiceInfoItem;

public abstract class CatalogItemBinding extends ViewDataBinding {
    public final MaterialTextView descriptionView;
    public final MaterialTextView labelView;

    public final MaterialTextView nameView;
    public InvoiceInfoItem item;
    public final MaterialTextView priceView;

    /**
     * The arguments are stored in order as name, description, price and label, so callers must
     * pass the views in that order.
     */
    public CatalogItemBinding(Object obj, View view, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4) {
        super(obj, view, 0);
        this.nameView = materialTextView;
        this.descriptionView = materialTextView2;
        this.priceView = materialTextView3;
        this.labelView = materialTextView4;
    }

    public abstract void setCatalogItem(InvoiceInfoItem invoiceInfoItem);
}
