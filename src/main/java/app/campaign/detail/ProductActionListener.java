/*
 * Click listener for a quantity-confirmation dialog on three screens. The caseId picks the screen:
 * 0 casts the stored fragment to BisuCampaignDetailFragment, 1 casts it to
 * BisuDiscountOnTargetPriceDialog, and any other id casts it to BisuProductDetailFragment. Each
 * branch takes that screen's view model, passes it a screen-specific force-update block carrying
 * productId and quantity through BaseViewModel.launchDefault, and then dismisses the dialog.
 */
package app.campaign.detail;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;

import app.cart.state.ForceUpdateQuantityContinuation;

import app.selrerix.productdetail.ForceUpdateQuantityAction;

import tr.com.selrerix.app.bisu.presentation.screen.campaigns.campaignDetail.BisuCampaignDetailFragment;
import tr.com.selrerix.app.bisu.presentation.screen.campaigns.campaignDetail.BisuCampaignDetailViewModel;
import tr.com.selrerix.app.bisu.presentation.screen.cart.discount_on_target_price_dialog.BisuDiscountOnTargetPriceDialog;
import tr.com.selrerix.app.bisu.presentation.screen.cart.discount_on_target_price_dialog.BisuDiscountOnTargetPriceViewModel;
import tr.com.selrerix.app.bisu.presentation.screen.product.detail.BisuProductDetailFragment;
import tr.com.selrerix.app.bisu.presentation.screen.product.detail.BisuProductDetailViewModel;

import presentation.base.BaseViewModel;

import up.l_2;

public final class ProductActionListener implements View.OnClickListener {
    /**
     * Must match the runtime type of the fragment, because each branch casts it unconditionally
     * and a mismatch throws ClassCastException.
     */
    public final int caseId;
    public final MaterialDialog dialog;
    public final Fragment fragment;
    public final String productId;
    public final int quantity;

    /**
     * Argument order differs from field order: the int before the dialog is the quantity, and the
     * trailing int is the case id.
     */
    public ProductActionListener(Fragment obj, String str, int i, MaterialDialog materialDialog, int i2) {
        this.caseId = i2;
        this.fragment = obj;
        this.productId = str;
        this.quantity = i;
        this.dialog = materialDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.caseId;
        MaterialDialog materialDialog = this.dialog;
        Object obj = this.fragment;
        String obj2 = this.productId;
        int num = this.quantity;
        // Example: caseId 1, productId "p1", quantity 3 launches
        // ForceUpdateQuantityContinuation(viewModel, "p1", 3, null) on the dialog's view model,
        // then dismisses the dialog.
        switch (i) {
            case 0:
                BisuCampaignDetailFragment matchesAnyCampaignIdsPatter = (BisuCampaignDetailFragment) obj;
                int campaignCompanionId = BisuCampaignDetailFragment.companionId;
                l_2.f(matchesAnyCampaignIdsPatter, "this$0");
                l_2.f(obj2, "$productId");
                l_2.f(materialDialog, "$this_show");
                BisuCampaignDetailViewModel bisuCampaignDetailFragment = matchesAnyCampaignIdsPatter.getViewModel();
                bisuCampaignDetailFragment.getClass();
                // The trailing null fills the block's last constructor parameter, and dismiss
                // comes after this call returns.
                BaseViewModel.launchDefault(bisuCampaignDetailFragment, new ForceUpdateQuantityCoroutine(bisuCampaignDetailFragment, obj2, num, null));
                materialDialog.dismiss();
                return;
            case 1:
                BisuDiscountOnTargetPriceDialog str = (BisuDiscountOnTargetPriceDialog) obj;
                BisuDiscountOnTargetPriceDialog.Companion discountCompanion = BisuDiscountOnTargetPriceDialog.Companion;
                l_2.f(str, "this$0");
                l_2.f(obj2, "$productId");
                l_2.f(materialDialog, "$this_show");
                // This branch reads the view model through the dialog's viewModel holder via
                // getValue, not through a getter as the other two branches do.
                BisuDiscountOnTargetPriceViewModel locale = (BisuDiscountOnTargetPriceViewModel) str.viewModel.getValue();
                locale.getClass();
                BaseViewModel.launchDefault(locale, new ForceUpdateQuantityContinuation(locale, obj2, num, null));
                materialDialog.dismiss();
                return;
            default:
                // Also taken for every caseId other than 0 and 1.
                BisuProductDetailFragment Companion = (BisuProductDetailFragment) obj;
                int productCompanionId = BisuProductDetailFragment.companionId;
                l_2.f(Companion, "this$0");
                l_2.f(obj2, "$productId");
                l_2.f(materialDialog, "$this_show");
                BisuProductDetailViewModel bisuProductDetailFragment = Companion.getViewModel();
                bisuProductDetailFragment.getClass();
                BaseViewModel.launchDefault(bisuProductDetailFragment, new ForceUpdateQuantityAction(bisuProductDetailFragment, obj2, num, null));
                materialDialog.dismiss();
                return;
        }
    }
}
