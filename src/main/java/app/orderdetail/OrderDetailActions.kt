/*
 * Defines navigation directions out of the order detail screen. Each one pairs a navigation action
 * id with a Bundle that carries its single string argument.
 */
package app.orderdetail

import android.os.Bundle
import androidx.navigation.NavDirections
import ixlato.mobi.waterboyandroid.R.id as ViewIds

class OrderDetailActions {
    data class ActionBisuOrderDetailFragmentToBisuSlotsDialogFragment(
        val dateSlots: String,
    ) : NavDirections {
        override val actionId: Int = ViewIds.action_bisuOrderDetailFragment_to_bisuSlotsDialogFragment

        /**
         * A new Bundle is built on every read, and the destination must read the value back under
         * the key dateSlots.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("dateSlots", this.dateSlots)
                return result
            }
    }

    data class ActionBisuOrderDetailFragmentToBisuPostOrderActionsFragment(
        val orderNumber: String,
    ) : NavDirections {
        override val actionId: Int = ViewIds.action_bisuOrderDetailFragment_to_bisuPostOrderActionsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // This key must match the argument name that the post-order actions destination
                // declares.
                result.putString("orderNumber", this.orderNumber)
                return result
            }
    }

    companion object
}
