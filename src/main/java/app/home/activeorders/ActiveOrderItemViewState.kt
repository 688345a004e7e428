/*
 * View state for one active order row, together with its text localizer.
 */
package app.home.activeorders

import app.util3.unboxOrZero
import tr.com.selrerix.app.bisu.domain.model.HomeActiveOrderElement

data class ActiveOrderItemViewState(
    val activeOrderElement: HomeActiveOrderElement,
    val localizeText: (String) -> String,
) {
    /**
     * With more than three items this returns 2, otherwise 3. For example, 5 items returns 2 and
     * the header badge shows +3.
     */
    fun getSpanCount(): Int {
        return if (unboxOrZero(activeOrderElement.order?.orderItems?.size) > 3) 2 else 3
    }

    companion object
}
