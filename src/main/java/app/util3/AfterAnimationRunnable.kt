/*
 * Runs an action on a RecyclerView once it is not animating. While it is animating, this runnable
 * is handed to an AnimationEndCallback given to the item animator. If the view is animating but
 * has no item animator, the action is not run.
 */
package app.util3

import androidx.recyclerview.widget.RecyclerView

class AfterAnimationRunnable(
    private val recyclerView: RecyclerView,
    private val action: (RecyclerView) -> Unit
) : Runnable {
    override fun run() {
        val animating = recyclerView.isAnimating
        if (animating) {
            recyclerView.itemAnimator?.let { animator ->
                AnimationEndCallback(recyclerView, this)
                    .also { endCallback ->
                        // runs the callback now when idle, otherwise once the animations finish
                        animator.isRunning(endCallback)
                    }
            }
        } else if (!animating) {
            action(recyclerView)
        }
    }
}
