/*
 * Reads a required Campaign from the saved-state navigation arguments and rejects missing, null or
 * unsupported values by throwing during init. It then exposes that campaign as read-only
 * DiscountedProductViewData in a StateFlow. The campaign must be assigned before the flow is
 * built, because the first value already holds it.
 */
package tr.com.selrerix.app.bisu.presentation.screen.cart.discounted_product

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import presentation.base.BaseViewModel
import discountedproduct.DiscountedProductViewData
import tr.com.selrerix.app.core.domain.model.Campaign

class BisuDiscountedProductViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : BaseViewModel() {
    private val campaign: Campaign
    val state: StateFlow<DiscountedProductViewData>

    init {
        // Validates the navigation arguments stored in the saved state before reading the campaign.
        if (savedStateHandle.contains("showBottomNavigation")) {
            // Only a null value is checked here, and it makes init throw. A non-null value is read
            // and then discarded.
            savedStateHandle.get<Boolean>("showBottomNavigation")
                ?: throw IllegalArgumentException("Argument \"showBottomNavigation\" of type boolean does not support null values")
        }
        if (!savedStateHandle.contains("campaign")) {
            throw IllegalArgumentException("Required argument \"campaign\" is missing and does not have an android:defaultValue")
        }
        // The saved state can only hold Campaign if it is Parcelable or Serializable. Otherwise
        // creating the view model fails with UnsupportedOperationException.
        if (!Parcelable::class.java.isAssignableFrom(Campaign::class.java) &&
            !Serializable::class.java.isAssignableFrom(Campaign::class.java)
        ) {
            throw UnsupportedOperationException(
                Campaign::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
            )
        }
        // A key that is present but holds null also throws, so campaign is never null once init
        // ends.
        campaign = savedStateHandle.get<Campaign>("campaign")
            ?: throw IllegalArgumentException("Argument \"campaign\" is marked as non-null but was passed a null value")

        val mutableState = MutableStateFlow(DiscountedProductViewData(campaign))
        state = mutableState.asStateFlow()
        // The copy carries the same campaign the flow was seeded with. If the view data compares
        // equal, the StateFlow emits nothing new.
        mutableState.update { it.copy(campaign = campaign) }
    }
}
