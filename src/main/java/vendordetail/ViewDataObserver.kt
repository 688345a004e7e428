/*
 * Applies a detail view-data snapshot to the fragment. Checkout data is always bound, but the
 * category list is resubmitted only when it differs from the adapter's current list. Tab names are
 * replaced when they differ, except on a category refresh over a non-empty list.
 */
package vendordetail

import tr.com.selrerix.app.bisu.presentation.screen.vendors.vendordetail.BisuVendorDetailFragment

internal class ViewDataObserver(
    private val fragment: BisuVendorDetailFragment
) : (BisuVendorDetailViewData) -> Unit {
    override operator fun invoke(viewData: BisuVendorDetailViewData) {
        fragment.binding.apply {
            setCheckoutData(viewData)

            fragment.vendorDetailCategoryAdapter.apply {
                // Equal lists skip resubmission.
                if (viewData.categoryItems != currentList) {
                    // A category refresh on a non-empty list keeps the tabs as they are.
                    if (viewData.areCategoriesUpdated && currentList.isNotEmpty()) {
                        submitList(viewData.categoryItems)
                        // return@invoke leaves the whole method, so the tab-name step below is
                        // skipped.
                        return@invoke
                    }

                    if (viewData.categoryNames != tabLayout.categoryNames) {
                        tabLayout.categoryNames = viewData.categoryNames
                    }

                    submitList(viewData.categoryItems)
                }
            }
        }
    }
}
