package tr.com.selrerix.app.bisu.presentation.screen.profile.addresses

import usecase.address.FetchAddressesUseCase
import addressusecase.DeleteAddressFromBisuUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.ui.base2.BaseScreen
import kotlinx.coroutines.flow.map
import usecase.LocalizationHelper
import app.multi.MultiAdapter
import tr.com.selrerix.app.core.domain.model.Address
import bisu.profile.addresses.AddressesViewData

/**
 * The unchecked cast below treats every item from the adapter's source as an Address, so this
 * suppression is needed.
 */
@Suppress("UNCHECKED_CAST")
class BisuProfileAddressesViewModel(
    multiAdapter: MultiAdapter,
    private val addressRepository: FetchAddressesUseCase,
    private val store: DeleteAddressFromBisuUseCase,
    private val localizedText: LocalizationHelper,
) : BaseScreen() {

    // Addresses without a title fall back to the localized "home" label
    val viewStateLiveData: LiveData<AddressesViewData> = multiAdapter.createConfigSource().map { items ->
        items as List<Address>
        AddressesViewData(
            items.map {
                // Only null or empty titles are replaced; a title made only of spaces is kept as
                // is.
                it.takeIf { it.title.isNullOrEmpty().not() } ?: it.copy(
                    title = localizedText.getString("bisu:newAddressForm:picker:home")
                )
            }
        )
    }.asLiveData()

    init {
        // Started once when the view model is created; the fetch result is ignored, so the state
        // comes only from the adapter's source.
        launchDefault {
            addressRepository.fetch()
        }
    }
}
