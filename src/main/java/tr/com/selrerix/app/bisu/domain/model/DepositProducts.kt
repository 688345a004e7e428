/*
 * Serializable pairing of DepositInfo with a Cart; either nested object may be absent.
 */
package tr.com.selrerix.app.bisu.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class DepositProducts(
    val info:               DepositInfo? = null,
    val cart:               Cart? = null,
)
