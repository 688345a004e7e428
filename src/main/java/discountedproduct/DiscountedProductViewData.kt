/*
 * Carries the campaign shown by the discounted product dialog, with its own toString label.
 */
package discountedproduct

import tr.com.selrerix.app.core.domain.model.Campaign

data class DiscountedProductViewData(
    val campaign: Campaign
) {
    override fun toString(): String {
        return "BisuDiscountedProductViewData(campaign=$campaign)"
    }
}
