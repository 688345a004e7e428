/*
 * Pauses when controller.isPlaying is true and plays otherwise. The state is read from the
 * controller, not from playbackController.
 */
package app.player

import android.view.View

class PlayerPlayPauseClickListener(private val controller: PlayerController):View.OnClickListener {
    override fun onClick(v: View) {
        if (controller.isPlaying) {
            controller.playbackController.pause();
        } else {
            controller.playbackController.play();
        }
    }

}
