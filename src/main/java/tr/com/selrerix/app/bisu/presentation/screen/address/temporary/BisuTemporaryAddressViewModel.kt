package tr.com.selrerix.app.bisu.presentation.screen.address.temporary

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.address.temporary.TemporaryAddressViewData
import app.address.temporary.fetchCities
import app.domain.cart.FetchCartUseCase
import app.network.source.LocationRemoteDataSource
import app.network.source.RemoteAuthenticatorImpl
import app.ui.base2.BaseScreen
import geocoding.GeocoderHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import presentation.base.launchDefault
import tr.com.selrerix.app.library.android.helper.SingleLiveEvent
import usecase.LocalizationHelper

/**
 * The guest's temporary delivery location: city, subcity and district are picked from the
 * location lists (or filled from the device's location), and proceeding saves the district as the
 * temporary location and reloads the cart. The steps live in app/address/temporary.
 */
class BisuTemporaryAddressViewModel internal constructor(
    val repository: LocationRemoteDataSource,
    val locationSource: GeocoderHolder,
    val authenticationRepository: RemoteAuthenticatorImpl,
    internal val cartProvider: FetchCartUseCase,
    private val localized: LocalizationHelper,
) : BaseScreen() {

    val formState = MutableStateFlow(TemporaryAddressViewData())
    val formStateLiveData: LiveData<TemporaryAddressViewData> = formState.asLiveData()

    /** The form as it is now. */
    val state: TemporaryAddressViewData
        get() = formState.value

    /** Fires once the temporary location is saved and the cart reloaded. */
    val events = SingleLiveEvent()

    init {
        launchDefault { fetchCities() }
    }

    fun setLoading(isLoading: Boolean) {
        loadingState.value = isLoading
    }

    /**
     * Checks that a city, a subcity and a district of the loaded lists are chosen; unless silent,
     * each missing one gets its error. Returns true when the form is invalid.
     */
    fun validateForm(silent: Boolean): Boolean {
        val form = formState.value
        val cityMissing = form.findSelectedCity() == null
        val subcityMissing = form.findSelectedSubcity() == null
        val districtMissing = form.findSelectedDistrict() == null
        if (!silent) {
            val error = localized.getString("core:textField:label:invalidInputError")
            formState.update {
                it.copy(
                    cityError = error.takeIf { cityMissing },
                    subcityError = error.takeIf { subcityMissing },
                    districtError = error.takeIf { districtMissing },
                )
            }
        }
        return cityMissing || subcityMissing || districtMissing
    }
}
