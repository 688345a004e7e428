/*
 * Abstract base for a binding with four text views and one PaymentDetailViewData variable;
 * subclasses are given the views through the constructor and implement setClickHandler.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.selrerix.presentation.PaymentDetailViewData;

/**
 * Base data binding holding four text views and a {@link PaymentDetailViewData} variable.
 */
public abstract class ProductBaseBinding extends ViewDataBinding {

    /**
     * Starts null; it is public and not final.
     */
    public PaymentDetailViewData clickHandler;
    public final MaterialTextView titleView;
    public final MaterialTextView subtitleView;
    public final MaterialTextView priceView;
    public final MaterialTextView oldPriceView;

    public ProductBaseBinding(Object component, View root, MaterialTextView title, MaterialTextView subtitle, MaterialTextView price, MaterialTextView oldPrice) {
        // Zero is the count of observable fields this binding tracks.
        super(component, root, 0);

        this.titleView = title;
        this.subtitleView = subtitle;
        this.priceView = price;
        this.oldPriceView = oldPrice;
    }

    /**
     * Subclasses implement this to accept the PaymentDetailViewData variable.
     */
    public abstract void setClickHandler(PaymentDetailViewData clickHandler);
}
