/*
 * Holds the three required string navigation arguments of the Masterpass 3D screen and rebuilds
 * them from a Bundle. fromBundle checks each key in turn (method, referenceNo, orderNo) and throws
 * IllegalArgumentException on the first one that is absent or null.
 */
package taldetra

import android.os.Bundle
import androidx.navigation.NavArgs

data class TaldetraFragmentArgs(
    val method: String,
    val referenceNo: String,
    val orderNo: String

) : NavArgs {

    /**
     * Prints the name BisuTaldetraFragmentArgs rather than this class's own name.
     */
    override fun toString(): String =
        "BisuTaldetraFragmentArgs(method=$method, referenceNo=$referenceNo, orderNo=$orderNo)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TaldetraFragmentArgs {
            // The class loader is set before any value is read, so the bundle unparcels its
            // contents with this class's loader.
            bundle.classLoader = TaldetraFragmentArgs::class.java.classLoader
            // containsKey tells an absent key apart from one stored as null, so the two failures
            // get different messages.
            if (!bundle.containsKey("method")) {
                throw IllegalArgumentException(
                    "Required argument \"method\" is missing and does " +
                            "not have an android:defaultValue"
                )
            }
            val method = bundle.getString("method")
                ?: throw IllegalArgumentException(
                    "Argument \"method\" is marked as non-null " +
                            "but was passed a null value."
                )
            if (!bundle.containsKey("referenceNo")) {
                throw IllegalArgumentException(
                    "Required argument " +
                            "\"referenceNo\" is missing and does not have an android:defaultValue"
                )
            }
            val referenceNo = bundle.getString("referenceNo")
                ?: throw IllegalArgumentException(
                    "Argument \"referenceNo\" is marked as non-null " +
                            "but was passed a null value."
                )
            // For a bundle holding only method and referenceNo, parsing gets this far and fails on
            // orderNo. A null method would have failed earlier.
            if (!bundle.containsKey("orderNo")) {
                throw IllegalArgumentException(
                    "Required argument \"orderNo\" is missing and " +
                            "does not have an android:defaultValue"
                )
            }
            val orderNo = bundle.getString("orderNo")
                ?: throw IllegalArgumentException(
                    "Argument \"orderNo\" is marked as non-null " +
                            "but was passed a null value."
                )
            // This line is reached only when all three strings are non-null.
            return TaldetraFragmentArgs(method, referenceNo, orderNo)
        }
    }

}
