/*
 * Serializable reply of tip payment methods; an absent field yields null.
 */
package tr.com.selrerix.app.bisu.network.model

import kotlinx.serialization.Serializable
import app.model.PaymentMethodTypeSerializer
import tr.com.selrerix.app.core.domain.model.PaymentMethodType

/**
 * Each element is decoded through PaymentMethodTypeSerializer.
 */
@Serializable
data class TipPaymentMethodsResponse(val paymentMethods: List<@Serializable(with = PaymentMethodTypeSerializer::class) PaymentMethodType>? = null)
