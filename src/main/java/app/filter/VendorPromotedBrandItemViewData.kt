/*
 * Row data wrapping one promoted Brand, compared by VendorPromotedBrandItemDiffCallback.
 */
package app.filter

import tr.com.selrerix.app.bisu.domain.model.Brand

data class VendorPromotedBrandItemViewData(val promotedBrand: Brand) {
    companion object
}
