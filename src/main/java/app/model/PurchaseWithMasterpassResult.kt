/*
 * Groups a Masterpass token result with the configuration ID, order number and whether 3D Secure
 * applies.
 */
package app.model

import tr.com.selrerix.app.core.payment.masterpass.MasterpassResult
import tr.com.selrerix.app.core.payment.masterpass.MasterpassToken

data class PurchaseWithMasterpassResult(
    val masterpassResult: MasterpassResult<MasterpassToken>,
    val configurationId: String,
    val orderNo: String,
    val is3dSecure: Boolean
)
