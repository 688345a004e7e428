/*
 * Confirm handler for a cart dialog. On click it has the cart view model run a
 * ForceUpdateQuantityJob for the stored product id and quantity, then dismisses the dialog.
 */
package cart.ui;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartFragment;
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartViewModel;

public final class AddToCartConfirmListener implements View.OnClickListener {
    public final MaterialDialog dialog;
    public final BisuCartFragment fragment;
    public final String productId;
    public final int quantity;

    /**
     * The quantity is not checked here. Zero or negative values reach ForceUpdateQuantityJob unchanged.
     */
    public AddToCartConfirmListener(BisuCartFragment fragment, String productId, int quantity, MaterialDialog dialog) {
        this.fragment = fragment;
        this.productId = productId;
        this.quantity = quantity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BisuCartFragment fragment = this.fragment;
        String productId = this.productId;
        int quantity = this.quantity;
        MaterialDialog dialog = this.dialog;
        BisuCartViewModel viewModel = fragment.getViewModel();
        // The dialog is dismissed as soon as launchTask returns, without any check of how the job
        // ends.
        viewModel.launchTask(new ForceUpdateQuantityJob(viewModel, productId, quantity));
        dialog.dismiss();
    }
}
