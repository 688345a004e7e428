package app.home.activeorders

import app.util3.orZero
import tr.com.selrerix.app.bisu.domain.model.HomeActiveOrderElement

data class ActiveOrderItemViewState(
    val activeOrderElement: HomeActiveOrderElement,
    val localizeText: (String) -> String,
) {
    /**
     * More than three items gives 2, otherwise 3; for example, 5 items give 2.
     */
    fun getSpanCount(): Int {
        return if (activeOrderElement.order?.orderItems?.size.orZero() > 3) 2 else 3
    }

    companion object
}
