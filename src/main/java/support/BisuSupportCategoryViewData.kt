/*
 * Pairs a support category with whether it is currently selected.
 */
package support

import tr.com.selrerix.app.core.domain.model.SupportCategory

data class BisuSupportCategoryViewData(val category: SupportCategory, val isSelected: Boolean) {
    companion object
}
