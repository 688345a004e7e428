/*
 * Serializable value for one card: name, image link, masked number, token and balance as text.
 */
package tr.com.selrerix.app.core.payment.dranovo

import kotlinx.serialization.Serializable

@Serializable
data class DranovoCard(
    val name: String,
    val imageUrl: String,
    val maskedNumber: String,
    val token: String,
    val balance: String
)
