/*
 * Immutable holder of a chosen address, search suggestions and query, a permission flag and a
 * suggestion-selected flag; change it with copy.
 */
package app.profile.address

import android.location.Address
import com.yandex.mapkit.search.SuggestItem

data class BisuProfilePlaceAddressViewData(
    val address: Address? = null,
    val suggestions: List<SuggestItem?>? = emptyList(),
    val searchQuery: String? = null,
    val isPermissionsGranted: Boolean = false,
    val isAtLeastOneSuggestItemSelected: Boolean = false
)
