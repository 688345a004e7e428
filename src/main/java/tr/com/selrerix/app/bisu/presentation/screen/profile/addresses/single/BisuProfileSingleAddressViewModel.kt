package tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.single

import action.ProfileAddressActionHandler
import usecase.address.GetAddressUseCase
import app.profile.address2.GetCitiesSuspendLambda
import addressform.ProfileSingleAddressViewData
import app.profile.address2.ReceiverNameSuspendLambda
import addressusecase.CreateAddressUseCase
import addressusecase.UpdateAddressUseCase
import android.location.Address
import android.net.Uri
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import app.ui.base2.BaseScreen
import coroutine.launchDefault
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import usecase.LocalizationHelper
import location.LocationDataSource
import app.profile.GetProfileUseCase
import subcity.SubcityDataSource
import tr.com.selrerix.app.library.android.helper.SingleLiveEvent
import java.io.Serializable

class BisuProfileSingleAddressViewModel(
    private val actionHandler: ProfileAddressActionHandler,
    private val repository: LocationDataSource,
    private val dispatcher: SubcityDataSource,
    private val addressUseCase: GetAddressUseCase,
    private val cityRepository: GetProfileUseCase,
    private val mapSnapshotUseCase: CreateAddressUseCase,
    private val locationUseCase: UpdateAddressUseCase,
    private val getLocalizedTextUseCase: LocalizationHelper,
    savedStateHandle: SavedStateHandle,
) : BaseScreen() {

    private val mapSnapshot: Uri?

    // Validates the navigation arguments; only mapSnapshot is kept
    init {
        // addressId and state are required even when the form starts from fullAddress.
        if (!savedStateHandle.contains("addressId")) {
            throw IllegalArgumentException("Required argument \"addressId\" is missing and does not have an android:defaultValue")
        }
        if (savedStateHandle.get<String>("addressId") == null) {
            throw IllegalArgumentException("Argument \"addressId\" is marked as non-null but was passed a null value")
        }
        if (!savedStateHandle.contains("state")) {
            throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
        }
        savedStateHandle.get<Int>("state")
            ?: throw IllegalArgumentException("Argument \"state\" of type integer does not support null values")
        if (!savedStateHandle.contains("fullAddress")) {
            throw IllegalArgumentException("Required argument \"fullAddress\" is missing and does not have an android:defaultValue")
        }
        if (!Parcelable::class.java.isAssignableFrom(Address::class.java) &&
            !Serializable::class.java.isAssignableFrom(Address::class.java)
        ) {
            throw UnsupportedOperationException(
                Address::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // fullAddress only has to be present. A null value passes, unlike addressId and state.
        savedStateHandle.get<Address>("fullAddress")
        if (!savedStateHandle.contains("mapSnapshot")) {
            throw IllegalArgumentException("Required argument \"mapSnapshot\" is missing and does not have an android:defaultValue")
        }
        if (!Parcelable::class.java.isAssignableFrom(Uri::class.java) &&
            !Serializable::class.java.isAssignableFrom(Uri::class.java)
        ) {
            throw UnsupportedOperationException(
                Uri::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // May be null, and it is copied into the state as is.
        mapSnapshot = savedStateHandle.get<Uri>("mapSnapshot")
    }

    /**
     * Both init blocks run in declaration order, and the second one reads _state, so it must stay
     * below this line or it would run before the flow exists.
     */
    private val _state = MutableStateFlow(ProfileSingleAddressViewData())
    /**
     * StateFlow skips a value equal to the current one, so a copy with unchanged fields does not
     * notify observers.
     */
    val uiState: LiveData<ProfileSingleAddressViewData> = _state.asLiveData()

    val navigationEvents = SingleLiveEvent<Any>()
    val messageEvents = SingleLiveEvent<Any>()

    init {
        launchDefault(ReceiverNameSuspendLambda(this))
        launchDefault(GetCitiesSuspendLambda(this))

        // update applies the copy atomically, so it cannot overwrite changes made by the
        // coroutines launched just above.
        _state.update {
            it.copy(mapSnapshot = mapSnapshot)
        }
    }

    /**
     * Keeps the base screen's isLoading and the state's isLoading equal.
     */
    fun setLoading(loading: Boolean) {
        isLoading.value = loading
        _state.value = _state.value.copy(isLoading = loading)
    }

    fun currentState() = _state.value
}
