/*
 * Serializable model carrying the single OTP value for a Galrator purchase.
 */
package tr.com.selrerix.app.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class GalratorPurchase(
    val otpValue: String,
)
