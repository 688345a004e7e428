/*
 * Serializable subscriber token and first-login flag, defaulting to null and false.
 */
package tr.com.selrerix.app.core.network.model

import kotlinx.serialization.Serializable

@Serializable
data class TemporarySubscriber(
    val token: String? = null,

    val isFirstLogin: Boolean? = false
)
