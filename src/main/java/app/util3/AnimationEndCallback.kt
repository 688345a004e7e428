package app.util3

import androidx.recyclerview.widget.RecyclerView

/**
 * Posts action to recyclerView once its item animations have finished.
 */
class AnimationEndCallback(
    private val recyclerView: RecyclerView,
    private val action: Runnable
) : RecyclerView.ItemAnimator.ItemAnimatorFinishedListener {
    override fun onAnimationsFinished() {
        recyclerView.post(action)
    }
}
