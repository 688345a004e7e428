/*
 * Serializable card value made of two strings, stored without checks.
 */
package tr.com.selrerix.app.core.payment.bkm

import kotlinx.serialization.Serializable

@Serializable
data class BkmCard(val first6: String, val last2: String)
