package tr.com.selrerix.app.bisu.domain.model

import kotlinx.serialization.Serializable

/**
 * Only index must be present when decoding; missing fields become empty strings and quantity 1.
 */
@Serializable
data class SingleDeposit(
    val index: Int,
    val brandName: String = "",
    val categoryId: String = "",
    val categoryName: String = "",
    val quantity: Int = 1
) {
    /** The row's index under the name the shared click listeners read it by (the deposit's id). */
    @JvmField
    @kotlinx.serialization.Transient
    val id: Int = index
}
