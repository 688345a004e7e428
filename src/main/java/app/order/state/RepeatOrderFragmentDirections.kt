/*
 * Builds the navigation action from the repeat-order list to the order detail dialog. The encoded
 * order travels as a single string argument in the bundle.
 */
package app.order.state

import android.os.Bundle
import androidx.navigation.NavDirections
import ixlato.mobi.waterboyandroid.R

class RepeatOrderFragmentDirections {
  data class ActionRepeatOrderFragmentToBisuRepeatOrderDetailDialog(
    val encodedOrder: String
  ) : NavDirections {
    /**
     * The destination resolves this action ID in the navigation graph.
     */
    override val actionId: Int = R.id.action_repeatOrderFragment_to_bisuRepeatOrderDetailDialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key must match the argument name that the detail dialog reads, or the value arrives
        // as null.
        result.putString("encodedOrder", this.encodedOrder)
        return result
      }
  }

  companion object
}
