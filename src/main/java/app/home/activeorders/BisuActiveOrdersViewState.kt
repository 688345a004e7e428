/*
 * Holds the list of active orders and the localizer used for the section's text.
 */
package app.home.activeorders

import tr.com.selrerix.app.bisu.domain.model.HomeActiveOrderElement

data class BisuActiveOrdersViewState(
    val activeOrders: List<HomeActiveOrderElement>,
    val localizeText: (String) -> String,
)
