/*
 * Wraps one service category as the view data for a list row.
 */
package app.hilt.home

import tr.com.selrerix.app.bisu.domain.model.ServiceCategory

data class BisuHomeCategoriesViewData(
    val serviceCategory: ServiceCategory,
) {
    companion object
}
