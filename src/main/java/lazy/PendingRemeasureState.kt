/*
 * Mutable holder for a pending offset and the items queued with it.
 */
package lazy

import n2.g_2

class PendingRemeasureState {
    var pendingOffset: Long = g_2.b
    val pendingItems = ArrayList<PlaceableItem>()
}
