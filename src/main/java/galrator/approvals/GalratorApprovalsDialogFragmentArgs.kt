/*
 * Rebuilds the approval dialog's navigation arguments from a Bundle, checking keys in a fixed
 * order: the vendor flag, then the EULA flag, then the URL. Every argument is required and has no
 * default. A missing key or a null URL stops the build with IllegalArgumentException, and the
 * first failing check decides the message.
 */
package galrator.approvals

import android.os.Bundle
import androidx.navigation.NavArgs

data class GalratorApprovalsDialogFragmentArgs(
    val isVendorPolicyRequired: Boolean,
    val isEulaPolicyRequired: Boolean,
    val eulaPolicyUrl: String
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): GalratorApprovalsDialogFragmentArgs {
            // Setting the class loader before any read lets the Bundle unparcel its contents with
            // this class's loader.
            bundle.classLoader = GalratorApprovalsDialogFragmentArgs::class.java.classLoader
            val isVendorPolicyRequired: Boolean
            if (bundle.containsKey("isVendorPolicyRequired")) {
                // getBoolean returns false for an absent key, so the containsKey check above is
                // what makes the flag required.
                isVendorPolicyRequired = bundle.getBoolean("isVendorPolicyRequired")
                if (!bundle.containsKey("isEulaPolicyRequired")) {
                    throw java.lang.IllegalArgumentException("Required argument \"isEulaPolicyRequired\" is missing and does not have an android:defaultValue")
                }
                val isEulaPolicyRequired = bundle.getBoolean("isEulaPolicyRequired")
                if (bundle.containsKey("eulaPolicyUrl")) {
                    // A key stored with a null value still passes containsKey, hence the separate
                    // null check.
                    val eulaPolicyUrl: String? = bundle.getString("eulaPolicyUrl")
                    if (eulaPolicyUrl == null) {
                        throw java.lang.IllegalArgumentException("Argument \"eulaPolicyUrl\" is marked as non-null but was passed a null value.")
                    } else {
                        return GalratorApprovalsDialogFragmentArgs(isVendorPolicyRequired, isEulaPolicyRequired, eulaPolicyUrl)
                    }
                } else {
                    throw java.lang.IllegalArgumentException("Required argument \"eulaPolicyUrl\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"isVendorPolicyRequired\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
