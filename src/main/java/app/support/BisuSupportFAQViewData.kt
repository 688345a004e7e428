/*
 * Immutable state for the support FAQ screen; each list is null until loaded, and selection is a
 * flag on the items themselves.
 */
package app.support

import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.core.domain.model.SupportCategory
import support.SupportCategoryViewData

data class BisuSupportFAQViewData(
    val categories: List<SupportCategoryViewData>?,
    val services: List<SupportServiceViewData>?,
    val topics: List<SupportTopicViewData>?,
    val localizeText: (String) -> String
) {

    /**
     * The first selected item wins; the result is null if none is selected or the list is
     * unloaded.
     */
    fun selectedCategory(): SupportCategory? =
        categories?.find(SupportCategoryViewData::isSelected)?.category

    fun selectedService(): Service? = services?.find(SupportServiceViewData::isSelected)?.service
}
