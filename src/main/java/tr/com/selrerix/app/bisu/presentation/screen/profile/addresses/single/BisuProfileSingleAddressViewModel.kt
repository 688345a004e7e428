package tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.single

import usecase.address.GetAddressUseCase
import app.profile.address2.BisuProfileSingleAddressViewData
import app.profile.address2.HandleExceptionReference
import app.profile.address2.ProceedAddressSuspendLambda
import app.profile.address2.ReceiverNameSuspendLambda
import app.profile.address2.getCities
import usecase.address.CreateAddressUseCase
import usecase.address.UpdateAddressUseCase
import android.location.Address
import android.net.Uri
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import app.ui.base2.BaseScreen
import presentation.base.launchDefault
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import usecase.LocalizationHelper
import app.network.source.LocationRemoteDataSource
import app.profile.GetProfileUseCase
import tr.com.selrerix.app.library.android.helper.SingleLiveEvent
import java.io.Serializable

class BisuProfileSingleAddressViewModel(
    val repository: LocationRemoteDataSource,
    val addressUseCase: GetAddressUseCase,
    val profileRepository: GetProfileUseCase,
    val mapSnapshotUseCase: CreateAddressUseCase,
    val locationUseCase: UpdateAddressUseCase,
    val getLocalizedTextUseCase: LocalizationHelper,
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
        if (!Parcelable::class.java.isAssignableFrom(Address::class.java) &&
            !Serializable::class.java.isAssignableFrom(Address::class.java)
        ) {
            throw UnsupportedOperationException(
                Address::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // fullAddress may be null or missing (its graph default is null), unlike addressId and state.
        savedStateHandle.get<Address>("fullAddress")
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
     * Both init blocks run in declaration order, and the second one reads state, so it must stay
     * below this line or it would run before the flow exists.
     */
    val state = MutableStateFlow(BisuProfileSingleAddressViewData())
    /**
     * StateFlow skips a value equal to the current one, so a copy with unchanged fields does not
     * notify observers.
     */
    val uiState: LiveData<BisuProfileSingleAddressViewData> = state.asLiveData()

    /** Fires when the address is saved. */
    val navigationEvents = SingleLiveEvent()
    /** Fires when the server rejected fields of the form. */
    val messageEvents = SingleLiveEvent()

    init {
        launchDefault(ReceiverNameSuspendLambda(this))
        launchDefault { getCities(this@BisuProfileSingleAddressViewModel) }

        // update applies the copy atomically, so it cannot overwrite changes made by the
        // coroutines launched just above.
        state.update {
            it.copy(mapSnapshot = mapSnapshot)
        }
    }

    /**
     * Keeps the base screen's loading state and the state's isLoading equal.
     */
    fun setLoading(loading: Boolean) {
        loadingState.value = loading
        state.value = state.value.copy(isLoading = loading)
    }

    fun currentState() = state.value

    /** Creates the address, or updates it when the form was opened for an existing one. */
    fun saveAddress() {
        launch(HandleExceptionReference(this), ProceedAddressSuspendLambda(currentState().addressId != null, this))
    }
}
