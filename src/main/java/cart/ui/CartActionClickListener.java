/*
 * Click handler for two cart actions, chosen by type. Type 0 dispatches the cart dialog tracking
 * event and then navigates with the action_bisuCartFragment_to_bisuLansaTraFragment directions.
 * Any other value opens categories and sends no tracking event.
 */
package cart.ui;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;

import ixlato.mobi.waterboyandroid.R;
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartFragment;

public final class CartActionClickListener implements View.OnClickListener {
    public final int type;
    public final BisuCartFragment fragment;

    public CartActionClickListener(BisuCartFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BisuCartFragment fragment = this.fragment;
                fragment.getTracker().dispatch(CartTrackingEvents.INSTANCE.getCartDialogEvent());
                fragment.openUrl(new ActionOnlyNavDirections(R.id.action_bisuCartFragment_to_bisuLansaTraFragment));
                return;
            // Every type other than 0 lands here, for example 1 or -1.
            default:
                BisuCartFragment fragment2 = this.fragment;
                fragment2.openCategories();
                return;
        }
    }
}
