/*
 * Click handler chosen by type. Type 0 only emits the slot dialog event. Any other value
 * dispatches the cart slot tracking event and then resets the view model's transient state.
 */
package cart.ui;

import android.view.View;

import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartFragment;

public final class CartButtonClickListener implements View.OnClickListener {
    public final int type;
    public final BisuCartFragment fragment;

    public CartButtonClickListener(BisuCartFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BisuCartFragment fragment = this.fragment;
                fragment.getViewModel().emitSlotDialogEvent();
                return;
            // Unlike type 0, this branch records tracking before it changes state.
            default:
                BisuCartFragment fragment2 = this.fragment;
                fragment2.getTracker().dispatch(CartTrackingEvents.INSTANCE.getCartSlotEvent());
                fragment2.getViewModel().resetTransientState();
                return;
        }
    }
}
