/*
 * Click handler for two cart state actions, chosen by type. Type 0 dispatches the service tracking
 * event and emits the slot dialog event. Any other value dispatches the deposit tracking event and
 * then switches on the delete-products flag in the cart state flow.
 */
package cart.ui;

import android.view.View;

import kotlinx.coroutines.flow.MutableStateFlow;

import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartFragment;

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
                fragment.getTracker().dispatch(CartTrackingEvents.INSTANCE.getCartServiceEvent());
                fragment.getViewModel().emitSlotDialogEvent();
                return;
            default:
                BisuCartFragment fragment2 = this.fragment;
                fragment2.getTracker().dispatch(CartTrackingEvents.INSTANCE.getCartDepositEvent());
                MutableStateFlow<BisuCartViewData> mutableStateFlow = fragment2.getViewModel().getStateFlow();
                BisuCartViewData value;
                // When compareAndSet returns false, the loop rereads the value, so the copy always comes
                // from the latest getValue().
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, value.copy(value.getCart(), value.getRecommendedProducts(), value.getLocalizeText(), value.getAuthStatus(), true, value.getCheckedDeleteProductIds())));
                return;
        }
    }
}
