/*
 * MotionLayout that keeps its animation state across instance-state saving. On save it wraps the
 * start and end constraint set ids and the progress in a Serializable MotionState inside a
 * BaseSavedState. On restore it reapplies that transition and progress when it gets its own
 * SavedState carrying a motion state. Otherwise it hands the parcel to the superclass unchanged.
 */
package tr.com.selrerix.app.bisu.presentation.widget

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import java.io.Serializable

open class StatefulMotionLayout(
    context: Context,
    attributeSet: AttributeSet?
) : MotionLayout(context, attributeSet, 0) {

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        return SavedState(superState).also { savedState ->
            savedState.motionState = MotionState(
                startState, endState, progress
            )
        }
    }

    override fun onRestoreInstanceState(parcelable: Parcelable?) {
        // isStateCalculated is true only when both the SavedState and its MotionState are present.
        // In every branch that reaches this point with a SavedState, super has already received
        // the inner superState.
        val isStateCalculated = when (val savedState = parcelable as? SavedState) {
            null -> false
            else -> {
                super.onRestoreInstanceState(savedState.superState)
                when (val motionState = savedState.motionState) {
                    null -> false
                    else -> {
                        motionState.apply {
                            setTransition(startState, endState)
                            // The transition is set before the progress, so the progress applies
                            // to the restored transition; the qualifier is needed because a plain
                            // progress inside apply means the MotionState field.
                            this@StatefulMotionLayout.progress = progress
                        }
                        true
                    }
                }
            }
        }
        if (!isStateCalculated) {
            super.onRestoreInstanceState(parcelable)
        }
    }

    class MotionState : Serializable {

        var startState: Int
        var endState: Int
        var progress: Float

        constructor(startState: Int, endState: Int, progress: Float) {
            this.startState = startState
            this.endState = endState
            this.progress = progress
        }

        constructor() : this(0, 0, 0f)
    }

    class SavedState : View.BaseSavedState {

        /**
         * Holds an all-zero MotionState until onSaveInstanceState replaces it with the live
         * values.
         */
        var motionState: MotionState? = MotionState()

        constructor(superState: Parcelable?) : super(superState)

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeSerializable(motionState)
        }

        constructor(parcel: Parcel?) : super(parcel) {
            val motionStateSerializable = parcel?.readSerializable()
            // A value read back that is not a MotionState becomes null, and restore then takes the
            // no-motion-state branch.
            motionState = motionStateSerializable as? MotionState
        }

        companion object CREATOR : Parcelable.Creator<SavedState> {

            override fun createFromParcel(parcel: Parcel): SavedState {
                return SavedState(parcel)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
