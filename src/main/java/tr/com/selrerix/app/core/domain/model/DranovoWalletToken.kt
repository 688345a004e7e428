/*
 * Holds a single token string, which is allowed to be null.
 */
package tr.com.selrerix.app.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class DranovoWalletToken(
    val token: String?
)
