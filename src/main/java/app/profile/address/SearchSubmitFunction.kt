/*
 * Submits a geographic search for the given query inside the fragment's current bounding box and
 * stores the resulting session on the fragment. Results arrive through the fragment's
 * searchListener.
 */
package app.profile.address

import com.yandex.mapkit.geometry.Geometry
import com.yandex.mapkit.search.SearchOptions
import com.yandex.mapkit.search.SearchType
import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.map.BisuProfileNewAddressMapFragment

class SearchSubmitFunction(

    private val receiver: BisuProfileNewAddressMapFragment

) : (String) -> Unit {

    // Bound to BisuProfileNewAddressMapFragment.searchForSuggestion
    override fun invoke(query: String) {

        with(BisuProfileNewAddressMapFragment) {

            with(receiver) {

                binding.searchView.run {

                    // Clears the search field and submits the empty text before the search starts;
                    // the query argument is already captured, so the request still uses it.
                    setQuery("", true)
                }

                // Assigning here replaces any earlier session reference; SearchType.GEO limits
                // results to toponyms rather than businesses.
                searchSession = searchManager.value.submit(
                    query,
                    Geometry.fromBoundingBox(boundingBox),
                    SearchOptions().setSearchTypes(
                        SearchType.GEO.value
                    ),
                    searchListener
                )
            }
        }
    }
}
