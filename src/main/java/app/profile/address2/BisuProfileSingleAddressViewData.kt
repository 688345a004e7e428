/*
 * Holds the state of a single-address form and turns it into an AddressRequestModel. That state
 * covers the loaded city, subcity and district lists, the user's choices, an error text per field,
 * coordinates, a loading flag and a map snapshot. Choices are matched back to the loaded lists by
 * normalized name rather than by object equality, so a city, subcity or district set elsewhere
 * still finds the list entry whose name agrees. toRequestModel uses the matched district for its
 * location id and runs every text field through sanitize before building the request.
 */
package app.profile.address2

import android.net.Uri
import extensions.sanitize
import tr.com.selrerix.app.core.domain.model.AddressRequestModel
import tr.com.selrerix.app.core.domain.model.AddressType
import tr.com.selrerix.app.core.domain.model.City
import tr.com.selrerix.app.core.domain.model.District
import tr.com.selrerix.app.core.domain.model.Subcity

data class BisuProfileSingleAddressViewData(
    val addressId: String? = null,
    val cities: List<City>? = null,
    val subcities: List<Subcity>? = null,
    val districts: List<District>? = null,
    val receiverName: String? = null,
    val receiverNameError: String? = null,
    val addressType: AddressType = AddressType.HOME,
    val addressName: String? = null,
    val addressNameError: String? = null,
    val selectedCity: City? = null,
    val cityError: String? = null,
    val selectedSubcity: Subcity? = null,
    val subcityError: String? = null,
    var selectedDistrict: District? = null,
    val districtError: String? = null,
    val address: String? = null,
    val addressError: String? = null,
    val buildingNum: String? = null,
    val buildingNumError: String? = null,
    val floorNum: String? = null,
    val floorNumError: String? = null,
    val doorNum: String? = null,
    val doorNumError: String? = null,
    val addressDescription: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val isLoading: Boolean = false,
    val mapSnapshot: Uri? = null
) {

    /**
     * A blank name becomes null; any other name is trimmed and lowercased, so " Ankara " and
     * "ankara" compare equal.
     */
    private fun normalizeCityName(city: City): String? {
        return city.name
            ?.takeIf { it.isNotBlank() }
            ?.trim()
            ?.lowercase()
    }

    private fun normalizeDistrictName(district: District): String? {
        return district.districtName
            ?.takeIf { it.isNotBlank() }
            ?.trim()
            ?.lowercase()
    }

    /**
     * The suffix check runs before trim, so a name like "X Merkez " with a trailing space is not
     * folded and normalizes to "x merkez".
     */
    private fun normalizeSubcityName(subcity: Subcity): String? {
        return subcity.name
            ?.takeIf { it.isNotBlank() }
            // Any name ending in " Merkez" is compared as the plain "Merkez"
            ?.let { if (it.endsWith(" Merkez")) "Merkez" else it }
            ?.trim()
            ?.lowercase()
    }

    /**
     * Returns the first city whose normalized name equals the selection's, or null if the list is
     * null or nothing matches. With no selection the key is null, so the first city with a missing
     * or blank name is returned.
     */
    fun findSelectedCity(): City? {
        val selectedCityName = selectedCity?.let { normalizeCityName(it) }
        return cities?.firstOrNull { city ->
            normalizeCityName(city) == selectedCityName
        }
    }

    fun findSelectedDistrict(): District? {
        val selectedDistrictName = selectedDistrict?.let { normalizeDistrictName(it) }
        return districts?.firstOrNull { district ->
            normalizeDistrictName(district) == selectedDistrictName
        }
    }

    /**
     * Because of the Merkez folding, every subcity named "... Merkez" matches any other such
     * selection, and the first one in the list wins.
     */
    fun findSelectedSubcity(): Subcity? {
        val selectedSubcityName = selectedSubcity?.let { normalizeSubcityName(it) }
        return subcities?.firstOrNull { subcity ->
            normalizeSubcityName(subcity) == selectedSubcityName
        }
    }

    /**
     * locationId is the district id from the loaded districts list. If the selection is not found there, it is
     * sent as null.
     */
    /** The matched selections, under the names the address form's binding reads them by. */
    val findSelectedCity: City? get() = findSelectedCity()
    /**
     * Both properties run a fresh list scan on every read.
     */
    val findSelectedSubcity: Subcity? get() = findSelectedSubcity()

    /**
     * Null text fields stay null, and type and coordinates pass through unchanged. The chosen city
     * and subcity are not sent; only the district match is.
     */
    fun toRequestModel(): AddressRequestModel {
        return AddressRequestModel(
            addressName = addressName?.sanitize(),
            addressId = addressId?.sanitize(),
            locationId = findSelectedDistrict()?.districtId,
            buildingNum = buildingNum?.sanitize(),
            doorNum = doorNum?.sanitize(),
            floorNum = floorNum?.sanitize(),
            description = addressDescription?.sanitize(),
            type = addressType,
            address = address?.sanitize(),
            lat = latitude,
            lng = longitude,
            fullName = receiverName?.sanitize()
        )
    }
}
