/*
 * Screen state for order detail: the order (null until loaded), a loading flag, and a lookup for
 * localized text.
 */
package app.orderdetail

import tr.com.selrerix.app.bisu.domain.model.Order

data class BisuOrderDetailViewData(
    val order: Order?,
    val isLoading: Boolean,
    val localizeText: (String) -> String,
)
