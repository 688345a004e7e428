/*
 * Pairs an optional filter with whether its row is selected.
 */
package app.selrerix.presentation

import tr.com.selrerix.app.bisu.domain.model.Filter

data class FilterViewData(val filter: Filter? = null, val isSelected: Boolean = false) {
    companion object
}
