/*
 * Reads the cart's slot and service as a pair; a null cart yields two nulls.
 */
package cart.ui

import tr.com.selrerix.app.bisu.domain.model.Cart
import tr.com.selrerix.app.bisu.domain.model.Slot
import tr.com.selrerix.app.core.domain.model.Service

class SlotChangesCollector(private val data: Cart?) {
    fun execute(): Pair<Slot?, Service?> {
        return data?.slot to data?.service
    }
}
