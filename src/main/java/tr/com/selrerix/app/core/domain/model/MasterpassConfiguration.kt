/*
 * Groups six required strings, from clientId to returnUrl3d, into one serializable Masterpass
 * setting.
 */
package tr.com.selrerix.app.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class MasterpassConfiguration(
    val clientId: String,
    val macroMerchantId: String,
    val language: String,
    val url: String,
    val msisdn: String,
    val returnUrl3d: String,
)
