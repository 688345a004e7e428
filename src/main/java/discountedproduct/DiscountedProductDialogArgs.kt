/*
 * Holds the discounted product dialog's navigation arguments and rebuilds them from a Bundle:
 * campaign is required and non-null, while showBottomNavigation is true when absent.
 */
package discountedproduct

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import tr.com.selrerix.app.core.domain.model.Campaign
import java.io.Serializable

data class DiscountedProductDialogArgs(
    val campaign: Campaign,
    val showBottomNavigation: Boolean = true
) :
    NavArgs {

    override fun toString(): String {
        return "BisuDiscountedProductDialogArgs(campaign=$campaign, showBottomNavigation=$showBottomNavigation)"
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): DiscountedProductDialogArgs {
            // Uses this class's loader so the bundle can read back the stored Campaign object.
            bundle.classLoader = DiscountedProductDialogArgs::class.java.classLoader
            // An absent key gives true, the same as the constructor default.
            val showBottomNavigation =
                if (bundle.containsKey("showBottomNavigation")) {
                    bundle.getBoolean("showBottomNavigation")
                } else {
                    true
                }
            // A missing key fails here; a key holding null fails at the elvis below.
            if (!bundle.containsKey("campaign")) {
                throw IllegalArgumentException("Required argument \"campaign\" is missing and does not have an android:defaultValue")
            }
            // Depends only on the Campaign type, not on the bundle contents.
            if (!Parcelable::class.java.isAssignableFrom(Campaign::class.java) &&
                !Serializable::class.java.isAssignableFrom(Campaign::class.java)
            ) {
                throw UnsupportedOperationException(
                    "${Campaign::class.java.name}" + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The nullable cast lets a stored null reach the explicit exception instead of failing
            // in the cast.
            val campaign =
                bundle.get("campaign") as Campaign?
                    ?: throw IllegalArgumentException("Argument \"campaign\" is marked as non-null but was passed a null value.")

            return DiscountedProductDialogArgs(
                campaign,
                showBottomNavigation
            )
        }
    }
}
