/*
 * Holds the navigation arguments for the discount-on-target-price dialog and rebuilds them from a
 * Bundle. showBottomNavigation falls back to true when its key is absent. The campaign argument is
 * required and must be non-null. A missing or null campaign, or a Campaign type that is neither
 * Parcelable nor Serializable, throws instead of returning.
 */
package app.cart.state

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import tr.com.selrerix.app.core.domain.model.Campaign

public data class BisuDiscountOnTargetPriceDialogArgs(
    public val campaign: Campaign,
    public val showBottomNavigation: Boolean,
) : NavArgs {

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): BisuDiscountOnTargetPriceDialogArgs {
            // Sets the class loader before any read, so a parcelled Campaign can be unmarshalled
            // with this app's classes.
            bundle.setClassLoader(BisuDiscountOnTargetPriceDialogArgs::class.java.getClassLoader())
            val showBottomNavigation: Boolean = if (bundle.containsKey("showBottomNavigation")) {
                bundle.getBoolean("showBottomNavigation")
            } else {
                true
            }
            if (bundle.containsKey("campaign")) {
                // This checks the Campaign class itself rather than the stored value, so the same
                // outcome holds for every bundle that has the key.
                if (!Parcelable::class.java.isAssignableFrom(Campaign::class.java) &&
                    !Serializable::class.java.isAssignableFrom(Campaign::class.java)) {
                    throw UnsupportedOperationException(
                        "${Campaign::class.java.getName()} must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A non-null value of another type fails this cast with ClassCastException rather
                // than with either message below.
                val campaign = bundle.get("campaign") as Campaign?
                if (campaign == null) {
                    throw IllegalArgumentException("Argument \"campaign\" is marked as non-null but was passed a null value.")
                }
                return BisuDiscountOnTargetPriceDialogArgs(campaign, showBottomNavigation)
            } else {
                throw IllegalArgumentException("Required argument \"campaign\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
