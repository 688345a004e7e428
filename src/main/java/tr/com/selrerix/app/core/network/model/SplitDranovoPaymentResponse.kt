/*
 * Response wrapper decoding the required splitPayment key into domain DranovoPurchase.
 */
package tr.com.selrerix.app.core.network.model

import tr.com.selrerix.app.core.domain.model.DranovoPurchase
import kotlinx.serialization.Serializable

@Serializable
data class SplitDranovoPaymentResponse(
    val splitPayment: DranovoPurchase,
)
