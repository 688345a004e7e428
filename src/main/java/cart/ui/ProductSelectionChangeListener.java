package cart.ui;

import android.widget.CompoundButton;

import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartFragment;
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartViewModel;

import java.util.Set;

/**
 * Keeps the checkbox and the cart's selected product ids in step, keyed by the product id.
 */
public final class ProductSelectionChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final BisuCartFragment fragment;
    public final CartProductViewData viewData;

    public ProductSelectionChangeListener(BisuCartFragment bisuCartFragment, CartProductViewData cartProductViewData) {
        this.fragment = bisuCartFragment;
        this.viewData = cartProductViewData;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        BisuCartFragment fragment = this.fragment;
        CartProductViewData viewData = this.viewData;
        up.l_2.f(fragment, "this$0");
        up.l_2.f(viewData, "$viewData");
        BisuCartViewModel viewModel = fragment.getViewModel();
        String productId = viewData.product.id;
        viewModel.getClass();
        up.l_2.f(productId, "productId");
        lq.y0_2 stateFlow = viewModel.stateFlow;
        Object expected;
        CartViewData state;
        Set selectedIds;
        // Each retry rebuilds the selection from a fresh read, so a change made in between is not
        // overwritten by a stale copy.
        do {
            expected = stateFlow.getValue();
            state = (CartViewData) expected;
            // Add or remove the product in a copy of the current selection
            selectedIds = ip.u_2.A0(state.selectedProductIds);
            // Set semantics: checking an already selected product, or unchecking an unselected
            // one, leaves the selection unchanged.
            if (isChecked) {
                selectedIds.add(productId);
            } else {
                if (isChecked) {
                    throw new hp.i_2();
                }
                selectedIds.remove(productId);
            }
        } while (!stateFlow.c(expected, CartViewData.copy$default(state, null, null, null, false, selectedIds, 31)));
    }
}
