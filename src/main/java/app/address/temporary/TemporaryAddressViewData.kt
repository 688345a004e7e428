/*
 * Holds the temporary address form: the city, subcity and district lists, each level's pick and
 * error text, and coordinates. Picks are resolved against the lists by normalized name keys, not
 * object equality, so a separately loaded pick still finds its list entry.
 */
package app.address.temporary

import tr.com.selrerix.app.core.domain.model.City
import tr.com.selrerix.app.core.domain.model.District
import tr.com.selrerix.app.core.domain.model.Subcity

data class TemporaryAddressViewData(
    val cities: List<City>? = null,
    val subcities: List<Subcity>? = null,
    val districts: List<District>? = null,
    val selectedCity: City? = null,
    val cityError: String? = null,
    val selectedSubcity: Subcity? = null,
    val subcityError: String? = null,
    var selectedDistrict: District? = null,
    val districtError: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null
) {
    /**
     * If selectedCity is null the compared key is null, so this returns the first city whose name
     * is missing or blank, or null if there is none.
     */
    fun findSelectedCity(): City? =
        cities?.find { cityKey(it) == selectedCity?.let { city -> cityKey(city) } }

    fun findSelectedSubcity(): Subcity? =
        subcities?.find { subcityKey(it) == selectedSubcity?.let { sub -> subcityKey(sub) } }

    fun findSelectedDistrict(): District? =
        districts?.find { districtKey(it) == selectedDistrict?.let { dist -> districtKey(dist) } }

    /** The matched selections, under the names the location form's binding reads them by. */
    val selectedCityData: City? get() = findSelectedCity()
    val selectedSubcityData: Subcity? get() = findSelectedSubcity()
    val selectedDistrictData: District? get() = findSelectedDistrict()

    companion object {
        // Normalized names used to match list entries against the selected ones; null for missing or blank names.
        fun cityKey(city: City): String? =
            city.name?.takeUnless { it.isBlank() }
                ?.trim()
                ?.toString()
                ?.lowercase()

        // The suffix check runs before trim, so "Cankaya Merkez" keys as "merkez" while "Cankaya
        // Merkez " keys as "cankaya merkez".
        fun subcityKey(subcity: Subcity): String? {
            // Every "... Merkez" subcity is matched as plain "Merkez".
            val normalized = subcity.name
                ?.takeUnless { it.isBlank() }
                ?.let { name ->
                    if (name.endsWith(" Merkez")) "Merkez" else name
                }

            return normalized
                ?.trim()
                ?.toString()
                ?.lowercase()
        }

        fun districtKey(district: District): String? =
            district.districtName?.takeUnless { it.isBlank() }
                ?.trim()
                ?.toString()
                ?.lowercase()
    }
}
