/*
 * View state for one selectable service, with a receiver lambda that localizes text.
 */
package app.support

import tr.com.selrerix.app.core.domain.model.Service

data class BisuSupportServiceViewData(
    val service: Service,
    val isSelected: Boolean,
    val localizeText: String.() -> String?
) {
    companion object;
}
