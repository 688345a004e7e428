/*
 * Rebuilds the OTP dialog's two navigation arguments from a Bundle. Both string keys must be
 * present and non-null. fromBundle checks method before referenceNo and throws
 * IllegalArgumentException for the first one that fails.
 */
package app.masterpass.otp

import android.os.Bundle
import androidx.navigation.NavArgs

data class BisuMasterpassOtpDialogFragmentArgs(
    val method: String,
    val referenceNo: String,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): BisuMasterpassOtpDialogFragmentArgs {
            // Points the bundle at this class's loader before any value is read, so unparcelling
            // uses it.
            bundle.classLoader = BisuMasterpassOtpDialogFragmentArgs::class.java.classLoader
            val method: String
            if (bundle.containsKey("method")) {
                // A key that is present but holds null gets its own error message, separate from
                // an absent key.
                method = bundle.getString("method") ?: throw IllegalArgumentException(
                    "Argument \"method\" is marked as non-null but was passed a null value."
                )
            } else {
                throw IllegalArgumentException("Required argument \"method\" is missing and does not have an android:defaultValue")
            }
            val referenceNo: String
            if (bundle.containsKey("referenceNo")) {
                referenceNo = bundle.getString("referenceNo") ?: throw IllegalArgumentException(
                    "Argument \"referenceNo\" is marked as non-null but was passed a null value."
                )
            } else {
                throw IllegalArgumentException("Required argument \"referenceNo\" is missing and does not have an android:defaultValue")
            }

            return BisuMasterpassOtpDialogFragmentArgs(method, referenceNo)
        }

    }
}
