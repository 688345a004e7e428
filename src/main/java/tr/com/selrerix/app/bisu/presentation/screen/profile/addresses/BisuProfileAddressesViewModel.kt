package tr.com.selrerix.app.bisu.presentation.screen.profile.addresses

import usecase.address.FetchAddressesUseCase
import usecase.address.createConfigSource
import addressusecase.DeleteAddressAndResetServiceUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.selrerix.storage.CoreAddressesLocalDataSourceImpl
import app.ui.base2.BaseScreen
import kotlinx.coroutines.flow.map
import presentation.base.launchDefault
import usecase.LocalizationHelper
import bisu.profile.addresses.BisuProfileAddressesViewData

/**
 * The list comes from the cached addresses, which every fetch, save and delete refreshes.
 */
class BisuProfileAddressesViewModel(
    addressesLocalDataSource: CoreAddressesLocalDataSourceImpl,
    private val addressRepository: FetchAddressesUseCase,
    val store: DeleteAddressAndResetServiceUseCase,
    private val localizedText: LocalizationHelper,
) : BaseScreen() {

    // Addresses without a title fall back to the localized "home" label
    val viewStateLiveData: LiveData<BisuProfileAddressesViewData> = addressesLocalDataSource.createConfigSource().map { items ->
        BisuProfileAddressesViewData(
            items.map {
                // Only null or empty titles are replaced; a title made only of spaces is kept as
                // is.
                it.takeIf { it.addressName.isNullOrEmpty().not() } ?: it.copy(
                    addressName = localizedText.getString("bisu:newAddressForm:picker:home")
                )
            }
        )
    }.asLiveData()

    init {
        // Started once when the view model is created; the fetch result is ignored, so the state
        // comes only from the cached addresses.
        launchDefault {
            addressRepository.fetch()
        }
    }
}
