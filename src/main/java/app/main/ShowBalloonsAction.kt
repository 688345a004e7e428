/*
 * Holds two balloons and a floating action button, and when invoked passes all three, in that
 * order, to Balloon.v.
 */
package app.main

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.skydoves.balloon.Balloon

class ShowBalloonsAction(
    private val primaryBalloon: Balloon,
    private val secondaryBalloon: Balloon,
    private val fab: FloatingActionButton,
) : () -> Unit {

    override fun invoke() {
        Balloon.v(primaryBalloon, secondaryBalloon, fab)
    }
}
