/*
 * Toggles the player's fade: a faded-out player fades back to full, otherwise it fades out.
 */
package app.player

import android.view.View

class PlayerMuteClickListener(private val controller: PlayerController) : View.OnClickListener {
    override fun onClick(v: View) {
        val fadeAnimator = controller.fadeAnimator
        fadeAnimator.fadeTo(if (fadeAnimator.isFadedOut) 1f else 0f)
    }

}
