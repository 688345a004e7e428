/*
 * Click listener that closes the MaterialDialog handed to it, with the integer id choosing among
 * branches written for different screens. Each of the five numbered cases and the default for
 * other ids does the same work: a null check on the stored dialog followed by dismiss. So any id,
 * including out-of-range ones, simply closes the dialog.
 */
package app.main;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import runtime.Intrinsics;

import tr.com.selrerix.app.MainActivity;
import tr.com.selrerix.app.bisu.presentation.screen.campaigns.campaignDetail.BisuCampaignDetailFragment;
import tr.com.selrerix.app.bisu.presentation.screen.cart.discount_on_target_price_dialog.BisuDiscountOnTargetPriceDialog;
import tr.com.selrerix.app.bisu.presentation.screen.product.detail.BisuProductDetailFragment;
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailFragment;

public final class DialogDismissClickListener implements View.OnClickListener {
	/**
	 * Only picks the switch branch; it doesn't change the result, since every branch dismisses the
	 * same dialog.
	 */
	public final int clickId;
	public final MaterialDialog dialog;

	/**
	 * Takes the dialog first and the id second; both fields are final, so a listener can't be
	 * pointed at another dialog after creation.
	 */
	public DialogDismissClickListener(MaterialDialog materialDialog, int i) {
		this.clickId = i;
		this.dialog = materialDialog;
	}

	@Override
	public final void onClick(View view) {
		switch (clickId) {
            case 0:
                MaterialDialog materialDialog = this.dialog;
                MainActivity.Companion companion = MainActivity.Companion;
                // The string given to the null check is only the label it reports for the dialog.
                Intrinsics.checkNotNullParameter(materialDialog, "$this_show");
                materialDialog.dismiss();
                return;
            case 1:
                int i = BisuCampaignDetailFragment.ZERO_INDEX;
                MaterialDialog materialDialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(materialDialog2, "$this_show");
                materialDialog2.dismiss();
                return;
            case 2:
                MaterialDialog materialDialog3 = this.dialog;
                BisuDiscountOnTargetPriceDialog.Companion companion2 = BisuDiscountOnTargetPriceDialog.Companion;
                Intrinsics.checkNotNullParameter(materialDialog3, "$this_show");
                materialDialog3.dismiss();
                return;
            case 3:
                MaterialDialog materialDialog4 = this.dialog;
                int i2 = BisuProductDetailFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(materialDialog4, "$this_show");
                materialDialog4.dismiss();
                return;
            case 4:
                MaterialDialog materialDialog5 = this.dialog;
                int i3 = BisuOrderDetailFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(materialDialog5, "$this_show");
                materialDialog5.dismiss();
                return;
            default:
                MaterialDialog materialDialog6 = this.dialog;
                Intrinsics.checkNotNullParameter(materialDialog6, "$this_show");
                materialDialog6.dismiss();
                return;
        }
	}
}
