/*
 * Carries the dialog's UI state and derives target progress from the cart and campaign prices.
 * Both prices are scaled by 100 and rounded, so comparisons are made on whole hundredths.
 */
package app.cart.state

import kotlin.math.min
import mathutil.Rounding
import numbers.NumberParser
import tr.com.selrerix.app.bisu.domain.model.Cart
import tr.com.selrerix.app.bisu.domain.model.Product
import tr.com.selrerix.app.core.domain.model.Campaign

data class BisuDiscountOnTargetPriceViewData(
    val cart: Cart?,
    val imageWidth: Int?,
    val campaign: Campaign,
    val recommendedProducts: List<Product>?,
    val productLoadingStates: Map<String, Int>,
    val localized: (String) -> String
) {
    fun computeTargetPercent(): Int {
        return Rounding.round(NumberParser.toDouble(campaign.targetPrice) * 100)
    }

    fun isTargetReached(): Boolean {
        val cart = cart
        val percent = Rounding.round(
            min(
                NumberParser.toDouble(cart?.priceWithoutCampaign) * 100,
                NumberParser.toDouble(campaign.targetPrice) * 100
            )
        ).toInt()
        // Because the price is capped at the target first, this holds once the price reaches the
        // target. For example, 250.0 against 200.0 gives min(25000, 20000) = 20000, which equals
        // the target percent.
        return percent >= computeTargetPercent()
    }
}
