/*
 * Forwards each click to primaryListener, passing controller.anchorView instead of the clicked
 * view.
 */
package app.player

import android.view.View

class PlayerPrimaryClickListener(private val controller: PlayerController) : View.OnClickListener {
    override fun onClick(v: View) {
        controller.primaryListener.onClick(controller.anchorView)
    }

}
