package tr.com.selrerix.app.bisu.domain.model

import kotlinx.serialization.Serializable
import tr.com.selrerix.app.core.domain.model.PaymentMethodType
import tr.com.selrerix.app.core.domain.model.Service

/**
 * Composite işletme detay profili.
 */
@Serializable
data class Vendor(
    @JvmField
    val id: String,
    val name: String? = null,
    val image: String? = null,
    val ph: Double? = null,
    val rating: Double? = null,
    val service: Service? = null,
    val isOpenNow: Boolean? = null,
    val filters: List<Filter>? = null,
    val workingHoursInfo: String? = null,
    val shortDescription: String? = null,
    val deliveryEstimation: String? = null,
    val paymentMethods: List<PaymentMethodType>? = null,
    val minOrderAmount: Double? = null,
    val minOrderAmountFormatted: String? = null,
    val categories: List<VendorCategory>? = null,
    val promotedBrands: List<Brand>? = null
) {
    /** The getter the data bindings' Java reads (id is a Java field for the shared click listeners). */
    fun getId(): String = id
}
