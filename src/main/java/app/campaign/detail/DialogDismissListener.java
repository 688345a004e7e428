/*
 * Click listener that dismisses the dialog it was built with. The caseId chosen at construction
 * selects a branch: 0 to 3 each name a different screen's companion, and any other id falls to the
 * default branch. Every branch passes the dialog to l_2.f under the label "$this_show" and then
 * dismisses it, so a click has the same effect on the dialog whatever the id.
 */
package app.campaign.detail;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import tr.com.selrerix.app.bisu.presentation.screen.campaigns.campaignDetail.BisuCampaignDetailFragment;
import tr.com.selrerix.app.bisu.presentation.screen.cart.discount_on_target_price_dialog.BisuDiscountOnTargetPriceDialog;
import tr.com.selrerix.app.bisu.presentation.screen.payment.BisuPaymentMethodsFragment;
import tr.com.selrerix.app.bisu.presentation.screen.product.detail.BisuProductDetailFragment;

import up.l_2;

public final class DialogDismissListener implements View.OnClickListener {
    public final int caseId;
    public final MaterialDialog dialog;

    /**
     * The id is fixed for the listener's lifetime; one class serves several screens by id, not by
     * subclassing.
     */
    public DialogDismissListener(MaterialDialog materialDialog, int i) {
        this.caseId = i;
        this.dialog = materialDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.caseId;
        MaterialDialog materialDialog = this.dialog;
        // Example: caseId 7 matches none of 0 to 3 and runs the default branch, which still
        // dismisses the dialog.
        switch (i) {
            case 0:
                int campaignCompanionId = BisuCampaignDetailFragment.companionId;
                l_2.f(materialDialog, "$this_show");
                materialDialog.dismiss();
                return;
            case 1:
                l_2.f(materialDialog, "$this_show");
                materialDialog.dismiss();
                return;
            case 2:
                BisuDiscountOnTargetPriceDialog.Companion discountCompanion = BisuDiscountOnTargetPriceDialog.Companion;
                l_2.f(materialDialog, "$this_show");
                materialDialog.dismiss();
                return;
            case 3:
                BisuPaymentMethodsFragment.Companion paymentCompanion = BisuPaymentMethodsFragment.Companion;
                l_2.f(materialDialog, "$this_show");
                materialDialog.dismiss();
                return;
            default:
                int productCompanionId = BisuProductDetailFragment.companionId;
                l_2.f(materialDialog, "$this_show");
                materialDialog.dismiss();
                return;
        }
    }
}
