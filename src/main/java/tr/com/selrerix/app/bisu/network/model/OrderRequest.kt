/*
 * Serializable order body that combines a doNotDisturb flag, a note and three nullable payment
 * objects.
 */
package tr.com.selrerix.app.bisu.network.model

import kotlinx.serialization.Serializable
import tr.com.selrerix.app.bisu.domain.model.MasterpassPurchase
import tr.com.selrerix.app.core.domain.model.GalratorPurchase
import tr.com.selrerix.app.core.network.model.DranovoPaymentRequest

/**
 * Fields are nullable but have no defaults, so Kotlin callers must pass each one, null included.
 */
@Serializable
data class OrderRequest(
    val doNotDisturb: Boolean?,
    val note: String?,
    val masterpass: MasterpassPurchase?,
    val dranovo: DranovoPaymentRequest?,
    val galratorPurchase: GalratorPurchase?,
)
