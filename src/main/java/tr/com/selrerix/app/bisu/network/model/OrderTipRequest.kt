/*
 * Serializable request body that applies a tip to the order with this id, along with its payment
 * method, an optional masterpass purchase and two flags.
 */
package tr.com.selrerix.app.bisu.network.model

import kotlinx.serialization.Serializable
import app.model.PaymentMethodTypeSerializer
import tr.com.selrerix.app.bisu.domain.model.MasterpassPurchase
import tr.com.selrerix.app.bisu.domain.model.TipType
import tr.com.selrerix.app.core.domain.model.PaymentMethodType

/**
 * The payment method is written by its own serializer; type, value and masterpass have no
 * defaults, so callers must pass them, even as null.
 */
@Serializable
data class OrderTipRequest(
    val id: String,
    val type: TipType?,
    val value: Double?,
    @Serializable(with = PaymentMethodTypeSerializer::class)
    val paymentMethod: PaymentMethodType,
    val masterpass: MasterpassPurchase?,
    val rememberTip: Boolean,
    val isPostOrder: Boolean,
)
