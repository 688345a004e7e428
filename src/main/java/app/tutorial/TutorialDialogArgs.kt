/*
 * Holds the tutorial items passed as a navigation argument and rebuilds them from a Bundle,
 * failing fast when the array is absent or null. Equality, hashing and text use the array's
 * contents.
 */
package app.tutorial

import android.os.Bundle
import androidx.navigation.NavArgs
import tr.com.selrerix.app.core.domain.model.TutorialItemModel

class TutorialDialogArgs(
    val tutorialItemModels: Array<TutorialItemModel>
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TutorialDialogArgs {
            // Points the bundle at this class's loader so it can unparcel TutorialItemModel
            // instances.
            bundle.classLoader = TutorialDialogArgs::class.java.classLoader
            // A missing key throws here; a key present with a null value passes and throws below.
            if (!bundle.containsKey("tutorialItemModels")) {
                throw IllegalArgumentException("Required argument \"tutorialItemModels\" is missing and does not have an android:defaultValue")
            }
            val tutorialItemModels =
                bundle.getParcelableArray("tutorialItemModels")?.let { parcelableArray ->
                    parcelableArray.map { it as TutorialItemModel }
                        .toTypedArray()
                }
                    ?: throw IllegalArgumentException("Argument \"tutorialItemModels\" is marked as non-null but was passed a null value.")
            return TutorialDialogArgs(tutorialItemModels)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TutorialDialogArgs) return false

        // Compares element by element, since array equals is identity; hashCode matches this with
        // contentHashCode.
        if (!tutorialItemModels.contentEquals(other.tutorialItemModels)) return false

        return true
    }

    override fun hashCode(): Int {
        return tutorialItemModels.contentHashCode()
    }

    override fun toString(): String {
        return "BisuTutorialDialogFragmentArgs(tutorialItemModels=${tutorialItemModels.contentToString()})"
    }
}
