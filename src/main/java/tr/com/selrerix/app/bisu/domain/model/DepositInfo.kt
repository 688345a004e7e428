/*
 * Serializable block of four optional text fields; any key missing from input decodes as null.
 */
package tr.com.selrerix.app.bisu.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class DepositInfo(
    val title:          String? = null,
    val subTitle:       String? = null,
    val details:        String? = null,
    val subDetails:     String? = null,
)
