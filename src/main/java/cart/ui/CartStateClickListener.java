package cart.ui;

import android.view.View;

import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartFragment;

/**
 * Type 0 tracks the service event and asks for the slot dialog. Any other type tracks the deposit
 * event and sets a flag in the state.
 */
public final class CartStateClickListener implements View.OnClickListener {
    public final int type;
    public final BisuCartFragment fragment;

    public CartStateClickListener(BisuCartFragment fragment, int type) {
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
                fragment.getTracker().track(CartTrackingEvents.cartServiceEvent);
                fragment.getViewModel().emitSlotDialogEvent();
                return;
            default:
                BisuCartFragment fragment2 = this.fragment;
                up.l_2.f(fragment2, "this$0");
                fragment2.getTracker().track(CartTrackingEvents.cartDepositEvent);
                lq.y0_2 mutableStateFlow = fragment2.getViewModel().stateFlow;
                Object value;
                // When c(...) returns false, the loop rereads the value, so the copy always comes
                // from the latest getValue().
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.c(value, CartViewData.copy$default((CartViewData) value, null, null, null, true, null, 47)));
                return;
        }
    }
}
