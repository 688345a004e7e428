package tr.com.selrerix.app.bisu.presentation.screen.profile.addressesandinvoices.invoiceInfos.create

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import app.domain.cart.UpdateCartInvoiceInfoUseCase
import app.invoice.CreateInvoiceInfoUseCase
import app.invoice.UpdateInvoiceInfoUseCase
import app.invoiceinfo.InvoiceInfoViewData
import app.invoiceinfo.fetchCities
import app.invoiceinfo.fetchInvoiceInfo
import app.network.source.CoreInvoiceInfoRemoteDataSourceImpl
import app.network.source.LocationRemoteDataSource
import app.ui.base2.BaseScreen
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import presentation.base.launchDefault
import tr.com.selrerix.app.core.domain.model.InvoiceInfo
import tr.com.selrerix.app.library.android.helper.SingleLiveEvent
import usecase.LocalizationHelper

/**
 * The invoice info form. With an id in the navigation arguments it edits that invoice info (the
 * form is filled from the server), without one it creates a new one; shouldBeSelectedAfterCreated
 * makes a created one the cart's invoice info.
 */
class BisuCreateInvoiceInfoViewModel(
    val createInvoiceInfoUseCase: CreateInvoiceInfoUseCase,
    val updateInvoiceInfoUseCase: UpdateInvoiceInfoUseCase,
    val updateCartInvoiceInfoUseCase: UpdateCartInvoiceInfoUseCase,
    val invoiceInfoRepository: CoreInvoiceInfoRemoteDataSourceImpl,
    val locationDataSource: LocationRemoteDataSource,
    val localizationHelper: LocalizationHelper,
    savedStateHandle: SavedStateHandle,
) : BaseScreen() {

    val invoiceInfoId: String? = savedStateHandle.get<String>("id")

    val shouldBeSelectedAfterCreated: Boolean =
        savedStateHandle.get<Boolean>("shouldBeSelectedAfterCreated") ?: false

    /**
     * The form. Field edits replace it with a copy; a new invoice info starts as personal.
     */
    val viewDataFlow = MutableStateFlow(
        InvoiceInfoViewData(
            isEditing = invoiceInfoId != null,
            type = InvoiceInfo.Type.PERSONAL,
            title = null,
            titleError = null,
            taxOffice = null,
            taxOfficeError = null,
            taxNumber = null,
            taxNumberError = null,
            name = null,
            nameError = null,
            surname = null,
            surnameError = null,
            phoneNumber = null,
            phoneNumberError = null,
            description = null,
            descriptionError = null,
            cities = null,
            city = null,
            cityError = null,
            subcity = null,
            subcityError = null,
            district = null,
            districtError = null,
            address = null,
            addressError = null,
            buildingNum = null,
            buildingNumError = null,
            doorNum = null,
            doorNumError = null,
            localizeText = localizationHelper::getString,
        )
    )

    val viewDataLiveData = viewDataFlow.asLiveData()

    /**
     * Fires once the invoice info is saved (and, when asked, made the cart's one): the form closes.
     */
    val navigateUpEvent = SingleLiveEvent()

    init {
        launchDefault { fetchCities() }
        if (invoiceInfoId != null) {
            launchDefault { fetchInvoiceInfo() }
        }
    }

    fun setInvoiceType(type: InvoiceInfo.Type) {
        viewDataFlow.update { it.copy(type = type) }
    }
}
