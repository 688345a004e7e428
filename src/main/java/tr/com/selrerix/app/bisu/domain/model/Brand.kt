/*
 * Serializable brand data where only id is required and every other field defaults to null.
 */
package tr.com.selrerix.app.bisu.domain.model

import kotlinx.serialization.Serializable
import tr.com.selrerix.app.core.domain.model.PaymentMethodType

/**
 * The minimum order amount is carried both as a number and as a preformatted display string.
 */
@Serializable
data class Brand(
    val id: String,
    val badge: Badge? = null,
    val filters: List<String>? = null,
    val image: String? = null,
    val isOpenNow: Boolean? = null,
    val name: String? = null,
    val ph: Double? = null,
    val paymentMethods: List<PaymentMethodType>? = null,
    val products: List<Product>? = null,
    val rating: Double? = null,
    val minOrderAmount: Double? = null,
    val minOrderAmountFormatted: String? = null
)
