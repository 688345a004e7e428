package cart.ui;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import tr.com.selrerix.app.bisu.presentation.screen.cart.min_order_amount_dialog.BisuMinOrderAmountDialog;
import tr.com.selrerix.app.bisu.presentation.screen.lmd.product.detail.LmdProductDetailFragment;
import tr.com.selrerix.app.bisu.presentation.screen.payment.BisuPaymentMethodsFragment;
import tr.com.selrerix.app.bisu.presentation.screen.vendors.vendordetail.BisuVendorDetailFragment;
import app.category3.OperationSwipeHandler;

/**
 * Shared dismiss handler for dialogs on several screens. Every type dismisses the same dialog;
 * types differ only in which screen's static member is read first.
 */
public final class DialogDismissClickListener implements View.OnClickListener {
    public final int type;
    public final MaterialDialog dialog;

    /**
     * Types 0 to 4 pick a case. Any other value, negative included, takes the default branch.
     */
    public DialogDismissClickListener(MaterialDialog materialDialog, int type) {
        this.type = type;
        this.dialog = materialDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case first reads a static member of the owning screen, which triggers its class initialisation
        switch (this.type) {
            // Type 0 reads no screen member and only dismisses.
            case 0:
                up.l_2.f(this.dialog, "$this_show");
                this.dialog.dismiss();
                return;
            case 1:
                BisuMinOrderAmountDialog.Companion minOrderCompanion = BisuMinOrderAmountDialog.Companion;
                up.l_2.f(this.dialog, "$this_show");
                this.dialog.dismiss();
                return;
            case 2:
                OperationSwipeHandler.Companion swipeCompanion = OperationSwipeHandler.Companion;
                up.l_2.f(this.dialog, "$this_show");
                this.dialog.dismiss();
                return;
            case 3:
                int productDetailMarker = LmdProductDetailFragment.classInitMarker;
                up.l_2.f(this.dialog, "$this_show");
                this.dialog.dismiss();
                return;
            case 4:
                BisuPaymentMethodsFragment.Companion paymentCompanion = BisuPaymentMethodsFragment.Companion;
                up.l_2.f(this.dialog, "$this_show");
                this.dialog.dismiss();
                return;
            // Reached by type 5 and by any value outside 0 to 4.
            default:
                int vendorDetailMarker = BisuVendorDetailFragment.classInitMarker;
                up.l_2.f(this.dialog, "$this_show");
                this.dialog.dismiss();
                return;
        }
    }
}
