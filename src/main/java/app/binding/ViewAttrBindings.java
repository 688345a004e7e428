/*
 * Both adapters resolve a theme colour attribute through MaterialColors.getColor on the view they
 * colour, so the view's own themed context decides the final colour, and then apply it as the
 * background; neither keeps any state.
 */
package app.binding;

import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.color.MaterialColors;

/**
 * Binding adapters that colour a view with a colour attribute of its theme.
 */
public final class ViewAttrBindings {

    private ViewAttrBindings() {
    }

    public static void setCardBackgroundColorAttr(int colorAttr, MaterialCardView card) {
        // Resource ids are never 0, so 0 means no attribute was given and the card keeps whatever
        // colour it already has.
        if (colorAttr != 0) {
            card.setCardBackgroundColor(MaterialColors.getColor(card, colorAttr));
        }
    }

    public static void setBackgroundColorAttr(int colorAttr, View view) {
        // The same 0 check as for cards: the plain view's background is left as it is.
        if (colorAttr != 0) {
            view.setBackgroundColor(MaterialColors.getColor(view, colorAttr));
        }
    }
}
