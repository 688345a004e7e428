/*
 * Builds the navigation actions that lead from the cart screen to the slots dialog, the address
 * location confirmation, the minimum order amount dialog and two campaign dialogs. Each action
 * pairs a fixed destination action id with a Bundle of its arguments, built anew on each read of
 * arguments, and names itself after its full action in toString. The cart fragment passes these
 * objects to its openUrl method.
 */
package cart.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ixlato.mobi.waterboyandroid.R
import tr.com.selrerix.app.core.domain.model.Campaign
import java.io.Serializable

class CartFragmentDirections {

    // ActionBisuCartFragmentToBisuSlotsDialogFragment
    data class ActionToBisuSlotsDialog(val dateSlots: String) : NavDirections {
        /**
         * Navigating with an action id that the current destination does not declare fails, so
         * this id must belong to the cart fragment's actions.
         */
        override val actionId: Int = R.id.action_bisuCartFragment_to_bisuSlotsDialogFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key must equal the argument name the slots dialog reads back; the date slots
                // travel as one string.
                result.putString("dateSlots", this.dateSlots)
                return result
            }

        override fun toString(): String =
            "ActionBisuCartFragmentToBisuSlotsDialogFragment(dateSlots=$dateSlots)"
    }

    // ActionBisuCartFragmentToBisuAddressLocationConfirmationFragment
    data class ActionToAddressLocationConfirmation(val addressId: String) : NavDirections {
        override val actionId: Int =
            R.id.action_bisuCartFragment_to_bisuAddressLocationConfirmationFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("addressId", this.addressId)
                return result
            }

        override fun toString(): String =
            "ActionBisuCartFragmentToBisuAddressLocationConfirmationFragment(addressId=$addressId)"
    }

    // ActionBisuCartFragmentToBisuMinOrderAmountDialog
    data class ActionToBisuMinOrderAmountDialog(val showBottomNavigation: Boolean = true) : NavDirections {
        override val actionId: Int =
            R.id.action_bisuCartFragment_to_bisuMinOrderAmountDialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The argument is true unless the caller passes false.
                result.putBoolean("showBottomNavigation", this.showBottomNavigation)
                return result
            }

        override fun toString(): String =
            "ActionBisuCartFragmentToBisuMinOrderAmountDialog(showBottomNavigation=$showBottomNavigation)"
    }

    // ActionBisuCartFragmentToBisuDiscountedProductDialog
    data class ActionToBisuDiscountedProductDialog(
        val campaign: Campaign,
        val showBottomNavigation: Boolean
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_bisuCartFragment_to_bisuDiscountedProductDialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("showBottomNavigation", this.showBottomNavigation)
                // The check is made on the Campaign class, not on the instance, so every call
                // takes the same branch. Parcelable is tried first, so a class implementing both
                // interfaces goes in as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(Campaign::class.java)) {
                    result.putParcelable("campaign", this.campaign as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Campaign::class.java)) {
                    result.putSerializable("campaign", this.campaign as Serializable)
                } else {
                    // Reached only when Campaign implements neither interface; the exception is
                    // thrown on each read of arguments, not when the action is created.
                    throw UnsupportedOperationException(
                        "${
                            Campaign::class.java.name
                        } must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }

        /**
         * Only the string form is replaced; equality and hashing still come from campaign and
         * showBottomNavigation.
         */
        override fun toString(): String =
            "ActionBisuCartFragmentToBisuDiscountedProductDialog(campaign=$campaign, showBottomNavigation=$showBottomNavigation)"
    }

    // ActionBisuCartFragmentToBisuDiscountOnTargetPriceDialog
    data class ActionToBisuDiscountOnTargetPriceDialog(
        val campaign: Campaign,
        val showBottomNavigation: Boolean
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_bisuCartFragment_to_bisuDiscountOnTargetPriceDialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("showBottomNavigation", this.showBottomNavigation)
                // Same packing and key as the discounted product action, so both dialogs read the
                // campaign alike.
                if (Parcelable::class.java.isAssignableFrom(Campaign::class.java)) {
                    result.putParcelable("campaign", this.campaign as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Campaign::class.java)) {
                    result.putSerializable("campaign", this.campaign as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        "${Campaign::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }

        override fun toString(): String =
            "ActionBisuCartFragmentToBisuDiscountOnTargetPriceDialog(campaign=$campaign, showBottomNavigation=$showBottomNavigation)"
    }

    companion object
}
