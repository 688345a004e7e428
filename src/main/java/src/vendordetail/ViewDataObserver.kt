package vendordetail

import tr.com.selrerix.app.bisu.presentation.screen.vendors.vendordetail.BisuVendorDetailFragment

internal class ViewDataObserver(
    private val fragment: BisuVendorDetailFragment
) : (BisuVendorDetailViewData) -> Unit {
    override operator fun invoke(viewData: BisuVendorDetailViewData) {
        fragment.binding.apply {
            setCheckoutData(viewData)

            fragment.vendorDetailCategoryAdapter.apply {
                // Equal lists skip resubmission; loading is still hidden below.
                if (viewData.categoryItems() != currentList) {
                    // A category refresh on a non-empty list skips tab selection, so the loader
                    // must be hidden before returning.
                    if (viewData.areCategoriesUpdated && currentList.isNotEmpty()) {
                        submitList(viewData.categoryItems())
                        hideLoading()
                        return@invoke
                    }

                    if (viewData.categoryNames() != currentList) {
                        tabLayout.selectTab(viewData.categoryNames())
                    }

                    submitList(viewData.categoryItems())
                }
            }

            hideLoading()
        }
    }
}
