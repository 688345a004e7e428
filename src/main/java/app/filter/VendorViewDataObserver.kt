/*
 * Renders each new vendors view data on the fragment: it binds the filter state, flushes the
 * bindings, then submits the vendors as list items.
 */
package app.filter

import kotlin.jvm.internal.Lambda
import tr.com.selrerix.app.bisu.presentation.screen.vendors.BisuVendorsFragment

internal class VendorViewDataObserver(
    private val fragment: BisuVendorsFragment,
) : Lambda<Unit>(1),
    Function1<BisuVendorsViewData, Unit> {
    override fun invoke(viewData: BisuVendorsViewData) {
        with(fragment.binding) {
            setFilterState(viewData)
            executePendingBindings()
            // A null vendor list is submitted as an empty list, not skipped.
            val vendors = viewData.vendors?.map { VendorItemViewData(it) } ?: emptyList()
            // The runnable gets the scrollToTop flag and the fragment, so scrolling depends on
            // whether the selection changed.
            fragment.adapter.submitList(vendors, ScrollVendorsListRunnable(viewData.scrollToTop, fragment))
        }
    }
}
