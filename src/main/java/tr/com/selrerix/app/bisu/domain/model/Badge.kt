/*
 * Serializable badge; every field is nullable and defaults to null when missing from input.
 */
package tr.com.selrerix.app.bisu.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class Badge( val text: String ? = null, val type: Type ? = null, val unit: String ? = null, val icon: String ? = null ) {

    @Serializable
    enum class Type { DISCOUNT, PROMOTION, UNITPRICE }
}
