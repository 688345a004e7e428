/*
 * Forwards each click to secondaryListener, passing controller.secondaryView instead of the
 * clicked view.
 */
package app.player

import android.view.View

class PlayerSecondaryClickListener(private val controller: PlayerController) : View.OnClickListener {
    override fun onClick(v: View) {
        controller.secondaryListener.onClick(controller.secondaryView)
    }

}
