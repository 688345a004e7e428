package app.invoiceinfo

import app.model.LoadState
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.presentation.screen.profile.addressesandinvoices.invoiceInfos.create.BisuCreateInvoiceInfoViewModel
import tr.com.selrerix.app.core.domain.model.City
import tr.com.selrerix.app.core.domain.model.InvoiceInfo
import tr.com.selrerix.app.core.domain.model.Subcity

/**
 * Copies the fetched invoice info into view data and returns the load state unchanged, so the
 * caller handles errors. Non-success states leave view data untouched.
 */
internal suspend fun BisuCreateInvoiceInfoViewModel.fetchInvoiceInfo(): LoadState<*> {
    // A null type is shown as PERSONAL.
    val loadState = invoiceInfoRepository.getInvoiceInfo(invoiceInfoId)
    ((loadState as? LoadState.Success<*>)?.data as InvoiceInfo?)?.let { invoiceInfo ->
        _viewData.update { it.copy(type = invoiceInfo.type ?: InvoiceInfo.Type.PERSONAL, title = invoiceInfo.title, taxOffice = invoiceInfo.taxOffice, taxNumber = invoiceInfo.taxNumber, name = invoiceInfo.name, surname = invoiceInfo.surname, phoneNumber = invoiceInfo.phoneNumber, description = invoiceInfo.description, city = invoiceInfo.city, subcity = invoiceInfo.subcity, district = invoiceInfo.district, street = invoiceInfo.street, neighborhood = invoiceInfo.neighborhood, buildingNum = invoiceInfo.buildingNum) }
        // City and subcity are fetched again by id and replace the copies from the invoice info. A
        // failed fetch keeps the earlier value.
        invoiceInfo.city?.cityId?.let { cityId ->
            ((ebaSource.dataSource.getCity(cityId.toInt(), true, true) as? LoadState.Success<*>)?.data as City?)?.let { city ->
                _viewData.update { it.copy(city = city) }
            }
        }
        invoiceInfo.subcity?.id?.let { subCityId ->
            ((subcityRepository.dataSource.getSubcity(subCityId.toInt(), true, true) as? LoadState.Success<*>)?.data as Subcity?)?.let { subcity ->
                _viewData.update { it.copy(subcity = subcity) }
            }
        }
    }
    return loadState
}
