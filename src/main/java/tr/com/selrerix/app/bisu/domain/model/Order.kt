/*
 * Models an order as decoded with kotlinx.serialization. Every constructor field except
 * orderNumber defaults to null, so a payload missing any of the other fields still decodes, but
 * one without orderNumber fails. The nested enums map lowercase, hyphenated wire strings to
 * constants through @SerialName. Amounts come as a raw Double paired with a preformatted String,
 * and the code keeps the two apart without deriving one from the other.
 */
package tr.com.selrerix.app.bisu.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.model.PaymentMethodTypeSerializer
import tr.com.selrerix.app.core.domain.model.Address
import tr.com.selrerix.app.core.domain.model.PaymentMethodType
import tr.com.selrerix.app.core.domain.model.Service

@Serializable
data class Order(
    val actions: List<Action>? = null,
    val address: Address? = null,
    val dateCreated: String? = null,
    val dateCreatedFormatted: String? = null,
    val deliveryDate: String? = null,
    val deliveryDateFormatted: String? = null,
    val deliveryProgress: DeliveryProgress? = null,
    val deliveryProgressFormatted: String? = null,
    val deliveryStatus: DeliveryStatus? = null,
    val estimatedDeliveryDate: String? = null,
    val fullPrice: Double? = null,
    val fullPriceFormatted: String? = null,
    val isActive: Boolean? = null,
    val orderItems: List<Item>? = null,
    val orderNumber: String,
    @Serializable(PaymentMethodTypeSerializer::class)
    val paymentMethod: PaymentMethodType? = null,
    val price: Double? = null,
    val priceFormatted: String? = null,
    val subscriptionName: String? = null,
    @JvmField
    val service: Service? = null,
    val checkoutDetails: List<CheckoutDetail>? = null,
    val receiptPrice: Double? = null,
    val receiptPriceFormatted: String? = null,
    @JvmField
    val vendor: Vendor? = null
) {
    /** The getter the data bindings' Java reads (vendor is a Java field for the shared click listeners). */
    fun getVendor(): Vendor? = vendor

    /** The getter the data bindings' Java reads (service is a Java field for the shared click listeners). */
    fun getService(): Service? = service

    /**
     * DeliveryProgress and DeliveryStatus both use the wire name "delivered". They are separate
     * types, so the same string decodes to whichever constant belongs to the field it appears in.
     */
    @Serializable
    enum class DeliveryProgress {
        @SerialName("confirmed")
        CONFIRMED,

        @SerialName("on-road")
        ON_ROAD,

        @SerialName("delivered")
        DELIVERED
    }

    @Serializable
    enum class DeliveryStatus {
        @SerialName("to-be-delivered")
        TO_BE_DELIVERED,

        @SerialName("canceled")
        CANCELED,

        @SerialName("delivered")
        DELIVERED
    }

    /**
     * An action has four nullable fields that all default to null, so an empty JSON object decodes
     * to an action with none of them set.
     */
    @Serializable
    data class Action(
        val id: Id? = null,
        val isAvailable: Boolean? = null,
        val text: String? = null,
        val type: Type? = null
    ) {

        /**
         * With default Json settings, an id string outside these names makes decoding of the whole
         * order fail. For example, "update-delivery-date" maps to UPDATE_DELIVERY_DATE.
         */
        @Serializable
        enum class Id {
            @SerialName("complete")
            COMPLETE,

            @SerialName("cancel")
            CANCEL,

            @SerialName("update-delivery-date")
            UPDATE_DELIVERY_DATE,

            @SerialName("rating")
            RATING,

            @SerialName("repeat")
            REPEAT,

            @SerialName("update-item")
            UPDATE_ITEM,

            @SerialName("need-assistance")
            NEED_ASSISTANCE,

            @SerialName("deposit-refund")
            DEPOSIT_REFUND,

            @SerialName("invoice")
            INVOICE,

            @SerialName("delayed")
            DELAYED
        }

        @Serializable
        enum class Type {
            @SerialName("default")
            DEFAULT,

            @SerialName("cancel")
            CANCEL
        }
    }

    /**
     * Only id is required. A payload item without id fails to decode, while the rest fall back to
     * null.
     */
    @Serializable
    data class Item(
        val id: String,
        val extraInfo: ExtraInfo? = null,
        val image: String? = null,
        val name: String? = null,
        val price: Double? = null,
        val priceFormatted: String? = null,
        val fullPrice: Double? = null,
        val fullPriceFormatted: String? = null,
        val quantity: Int? = null,
    )

    /**
     * All three fields default to null, so "{}" decodes to a Campaign with nothing set.
     */
    @Serializable
    data class Campaign(
        val name: String? = null,
        val discountPrice: Double? = null,
        val discountPriceFormatted: String? = null
    )
}
