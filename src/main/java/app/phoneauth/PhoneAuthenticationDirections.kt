/*
 * Builds the navigation action that opens the tutorial dialog from the phone authentication screen
 * and carries an array of tutorial items. The companion factory wraps the array in an
 * ActionToTutorialDialog, whose argument bundle, equality and hash all follow the array's
 * contents.
 */
package app.phoneauth

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ixlato.mobi.waterboyandroid.R
import tr.com.selrerix.app.core.domain.model.TutorialItemModel
import java.util.Arrays

class PhoneAuthenticationDirections {
    companion object {
        fun actionToTutorialDialog(tutorialItemModels: Array<TutorialItemModel>):
                NavDirections = ActionToTutorialDialog(tutorialItemModels)
    }

    class ActionToTutorialDialog(
        val tutorialItemModels: Array<out TutorialItemModel>,
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_bisuPhoneAuthenticationFragment_to_bisuTutorialDialogFragment

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments.
                val result = Bundle()
                // putParcelableArray takes Parcelable elements, so the items are cast to
                // Parcelable.
                result.putParcelableArray("tutorialItemModels", tutorialItemModels as Array<Parcelable>)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToTutorialDialog) return false
            // The arrays are compared by content
            if (!tutorialItemModels.contentEquals(other.tutorialItemModels)) return false

            return true
        }

        override fun hashCode(): Int {
            // This matches contentEquals, so two actions with equal items get the same hash.
            return tutorialItemModels.contentHashCode()
        }

        override fun toString(): String =
            "ActionBisuPhoneAuthenticationFragmentToBisuTutorialDialogFragment(tutorialItemModels=${Arrays.toString(
                tutorialItemModels
            )})"
    }

}
