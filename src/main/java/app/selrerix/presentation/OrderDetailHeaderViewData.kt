/*
 * Holds the values an order detail header is rendered from; isSupportOrder defaults to false when
 * omitted.
 */
package app.selrerix.presentation

data class OrderDetailHeaderViewData(
    val vendorImage: String?,
    val isActive: Boolean,
    val deliveryCreatedTime: String?,
    val addressName: String,
    val isOrderDelivered: Boolean,
    val isLmdOrder: Boolean,
    val isSupportOrder: Boolean = false,
)
