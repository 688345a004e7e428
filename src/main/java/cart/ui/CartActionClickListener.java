package cart.ui;

import android.view.View;

import ixlato.mobi.waterboyandroid.R;
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartFragment;

/**
 * One listener class serves two buttons. Type 0 tracks and opens campaign selection; any other
 * value opens categories.
 */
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
                // Reading the static field triggers the fragment's class initialisation
                int marker = BisuCartFragment.classInitMarker;
                up.l_2.f(fragment, "this$0");
                fragment.getTracker().track(CartTrackingEvents.cartDialogEvent);
                // Referencing the companion here has no effect beyond loading its class.
                CartFragmentCompanion.Companion.getClass();
                fragment.navigate(new k4.a_2(R.id.action_bisuCartFragment_to_bisuLansaTraFragment));
                return;
            default:
                BisuCartFragment fragment2 = this.fragment;
                up.l_2.f(fragment2, "this$0");
                BisuCartFragment.openCategories(fragment2);
                return;
        }
    }
}
