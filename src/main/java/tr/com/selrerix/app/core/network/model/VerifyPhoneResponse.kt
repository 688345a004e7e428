/*
 * Serializable response whose optional TemporarySubscriber defaults to null when absent.
 */
package tr.com.selrerix.app.core.network.model

import kotlinx.serialization.Serializable

@Serializable
data class VerifyPhoneResponse(
    val subscriber: TemporarySubscriber? = null
)
