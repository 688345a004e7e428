/*
 * Serializable id and name pair; either decodes to null when absent.
 */
package tr.com.selrerix.app.bisu.network.model

import kotlinx.serialization.Serializable

@Serializable
data class DepositCategory(
    val id: String? = null,
    val name: String? = null
)
