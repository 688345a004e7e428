/*
 * Flips playback on modelHolder's playbackController, reading isPlaying from that same object
 * rather than from the controller.
 */
package app.player

import android.view.View

class PlayerToggleClickListener(private val controller: PlayerController) : View.OnClickListener {
    override fun onClick(v: View) {
        val playbackController = controller.modelHolder.playbackController
        if (playbackController.isPlaying)
            playbackController.pause()
        else
            playbackController.play()
    }

}
