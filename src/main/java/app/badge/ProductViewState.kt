/*
 * Wraps a Product for the card and picks from its badges the first unit price badge and the first
 * other badge, each null when none match.
 */
package app.badge

import tr.com.selrerix.app.bisu.domain.model.Badge
import tr.com.selrerix.app.bisu.domain.model.Product

data class ProductViewState(val product: Product) {
    // First badge that is not a unit price badge.
    fun findProductBadge(): Badge? {
        return product.badges?.firstOrNull { it.type != Badge.Type.UNITPRICE }
    }

    fun findUnitPriceBadge(): Badge? {
        return product.badges?.firstOrNull { it.type == Badge.Type.UNITPRICE }
    }

    override fun toString(): String {
        return "BisuProductViewState(product=$product)"
    }

    companion object
}
