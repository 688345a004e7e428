package tr.com.selrerix.app.bisu.presentation.screen.vendors

import app.binding.CartSummaryBinding2
import app.filter.BindingInitializer
import app.filter.VendorItemViewData
import app.filter.VendorPromotedBrandItemDiffCallback
import app.filter.VendorPromotedBrandItemViewData
import app.binding.ImageSelectionBinding
import tr.com.selrerix.app.library.android.helper.BindingHolder
import tr.com.selrerix.app.library.android.helper.BindingListAdapter

class PromotedBrandBinder(
    private val binder: BindingHolder<VendorItemViewData, CartSummaryBinding2>,
    private val fragment: BisuVendorsFragment
) : (VendorItemViewData) -> Unit {

    override fun invoke(viewData: VendorItemViewData) {
        binder.binding.apply {
            summary = viewData
            // Applies the new summary at once rather than on the next frame, so a recycled row
            // shows this vendor before its brand list changes.
            executePendingBindings()
            // The nested adapter is created once per holder and reused on each rebind, so the cast
            // below holds. submitList then diffs against the brands of the vendor shown before;
            // null brands give an empty list, which clears those old rows.
            if (recyclerItems.adapter == null) {
                recyclerItems.adapter = BindingListAdapter<VendorPromotedBrandItemViewData, ImageSelectionBinding>(
                    layoutId = ixlato.mobi.waterboyandroid.R.layout.item_bisu_vendor_promoted_brand,
                    diffCallback = VendorPromotedBrandItemDiffCallback(),
                    configurator = BindingInitializer
                )
            }
            (recyclerItems.adapter as BindingListAdapter<VendorPromotedBrandItemViewData, ImageSelectionBinding>).submitList(
                viewData.vendor.promotedBrands?.map { brand ->
                    VendorPromotedBrandItemViewData(brand)
                } ?: emptyList()
            )
        }
    }
}
