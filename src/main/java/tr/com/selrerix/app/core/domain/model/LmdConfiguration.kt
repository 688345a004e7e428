/*
 * Serializable pair of optional Boolean flags, biriAvailable and hasOrder, each null unless set.
 */
package tr.com.selrerix.app.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class LmdConfiguration(
    val biriAvailable: Boolean? = null,
    val hasOrder: Boolean? = null
)
