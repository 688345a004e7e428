/*
 * Holds the categories the dialog shows; the list defaults to empty.
 */
package support.ordercategories

import tr.com.selrerix.app.core.domain.model.SupportCategory

data class BisuSupportOrderCategoriesViewData(
    val categories: List<SupportCategory> = listOf()
)
