/*
 * Cancels the held animator whenever called; the button layout argument it receives is ignored.
 */
package analytics2

import android.animation.ValueAnimator
import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout

class CancelAnimatorAction(private val animator: ValueAnimator) : (DialogActionButtonLayout) -> Unit {
    override fun invoke(layout: DialogActionButtonLayout) {
        animator.cancel()
    }
}
