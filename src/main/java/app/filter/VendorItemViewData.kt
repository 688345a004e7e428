/*
 * Wraps a Vendor as list row data with two derived flags, and each flag requires the LMD service.
 */
package app.filter

import tr.com.selrerix.app.bisu.domain.model.Vendor
import tr.com.selrerix.app.core.domain.model.Service

data class VendorItemViewData(val vendor: Vendor) {

    /**
     * False when promotedBrands is null or empty, even for LMD vendors; isLmdWithDescription
     * applies the same rule to shortDescription.
     */
    val isLmdWithItems: Boolean
        get() = vendor.service == Service.LMD && (vendor.promotedBrands != null && vendor.promotedBrands.isNotEmpty())

    val isLmdWithDescription: Boolean
        get() = vendor.service == Service.LMD && (vendor.shortDescription != null && vendor.shortDescription.isNotEmpty())

    companion object
}
