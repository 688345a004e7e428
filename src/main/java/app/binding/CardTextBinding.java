/*
 * Abstract binding for a card layout that holds the card view and a text value; getOrderButton
 * returns that same card, so both names reach one view.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardTextBinding extends ViewDataBinding {

    public final MaterialCardView cardView;

    public String textValue;

    public CardTextBinding(Object obj, View view, MaterialCardView materialCardView) {
        super(obj, view, 0);
        this.cardView = materialCardView;
    }

    public abstract void setTextValue(String textValue);

    /** The proceed button card, read under this name by the checkout screen. */
    public MaterialCardView getOrderButton() {
        return cardView;
    }
}
