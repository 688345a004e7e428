/*
 * Serializable account-update body carrying payment and agreement flags, a time string for each,
 * and an OTP value.
 */
package tr.com.selrerix.app.core.network.model

import kotlinx.serialization.Serializable

@Serializable
data class GalratorUpdateAccountRequest(
    val paymentEnabled: Boolean? = false,
    val isAgreementAccepted: Boolean? = false,
    val paymentEnabledTime: String? = null,
    val isAgreementAcceptedTime: String? = null,
    val otpValue: String? = null
)
