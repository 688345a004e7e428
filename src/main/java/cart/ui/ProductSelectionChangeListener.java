/*
 * Checkbox handler for the cart's delete selection. Each toggle adds or removes the product's id
 * in checkedDeleteProductIds. The cart state flow is updated with a compare-and-set retry loop and
 * every other field is left unchanged.
 */
package cart.ui;

import android.widget.CompoundButton;

import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartFragment;
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartViewModel;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ProductSelectionChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final BisuCartFragment fragment;
    public final BisuCartProductViewData viewData;

    public ProductSelectionChangeListener(BisuCartFragment bisuCartFragment, BisuCartProductViewData cartProductViewData) {
        this.fragment = bisuCartFragment;
        this.viewData = cartProductViewData;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        BisuCartFragment fragment = this.fragment;
        BisuCartProductViewData viewData = this.viewData;
        BisuCartViewModel viewModel = fragment.getViewModel();
        String productId = viewData.getProduct().getId();
        MutableStateFlow<BisuCartViewData> stateFlow = viewModel.getStateFlow();
        BisuCartViewData expected;
        BisuCartViewData state;
        Set<String> selectedIds;
        // On each retry the set is rebuilt from the latest value, so a toggle made at the same
        // time on another product is not lost.
        do {
            expected = stateFlow.getValue();
            state = expected;
            // Add or remove the product in a copy of the current selection
            selectedIds = CollectionsKt.toMutableSet(state.getCheckedDeleteProductIds());
            if (isChecked) {
                selectedIds.add(productId);
            } else {
                selectedIds.remove(productId);
            }
        } while (!stateFlow.compareAndSet(expected, state.copy(state.getCart(), state.getRecommendedProducts(), state.getLocalizeText(), state.getAuthStatus(), state.isDeleteProductsEnabled(), selectedIds)));
    }
}
