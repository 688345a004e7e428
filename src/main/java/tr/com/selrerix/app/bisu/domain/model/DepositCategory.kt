/*
 * Serializable id and name pair; each field defaults to null when absent.
 */
package tr.com.selrerix.app.bisu.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class DepositCategory(
    val id:           String? = null,
    val name:         String? = null
)
