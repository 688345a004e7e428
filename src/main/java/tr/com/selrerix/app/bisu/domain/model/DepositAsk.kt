/*
 * Serializable holder for one optional flag; a missing key decodes to null, not false.
 */
package tr.com.selrerix.app.bisu.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class DepositAsk(
    val ask: Boolean? = null
)
