/*
 * Post-order header display values, each nullable and null by default.
 */
package app.selrerix.presentation

data class PostOrderActionsHeaderViewData(
    val vendorImage: String? = null,
    val deliveryCreatedTime: String? = null,
    val addressName: String? = null,
    val orderPrice: String? = null
)
