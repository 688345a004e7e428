/*
 * Loads the invoice info with id invoiceInfoId and copies its fields into viewDataFlow, using
 * PERSONAL when it has no type. It then looks up the city and subcity in locationDataSource. On
 * each success it overwrites the copied value with the fetched one, and a failed or skipped lookup
 * keeps the copied value. The repository's load state is returned as is, success or not.
 */
package app.invoiceinfo

import app.model.LoadState
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.presentation.screen.profile.addressesandinvoices.invoiceInfos.create.BisuCreateInvoiceInfoViewModel
import tr.com.selrerix.app.core.domain.model.City
import tr.com.selrerix.app.core.domain.model.InvoiceInfo
import tr.com.selrerix.app.core.domain.model.Subcity

internal suspend fun BisuCreateInvoiceInfoViewModel.fetchInvoiceInfo(): LoadState<*> {
    // invoiceInfoId must be set before this is called, or the !! throws.
    val loadState = invoiceInfoRepository.getInvoiceInfo(invoiceInfoId!!)
    ((loadState as? LoadState.Success<*>)?.data as InvoiceInfo?)?.let { invoiceInfo ->
        viewDataFlow.update { it.copy(type = invoiceInfo.type ?: InvoiceInfo.Type.PERSONAL, title = invoiceInfo.title, taxOffice = invoiceInfo.taxOffice, taxNumber = invoiceInfo.taxNumber, name = invoiceInfo.name, surname = invoiceInfo.surname, phoneNumber = invoiceInfo.phoneNumber, description = invoiceInfo.description, city = invoiceInfo.city, subcity = invoiceInfo.subCity, district = invoiceInfo.district, address = invoiceInfo.address, buildingNum = invoiceInfo.buildingNum, doorNum = invoiceInfo.doorNum) }
        invoiceInfo.city?.id?.let { cityId ->
            ((locationDataSource.getCity(cityId, true, true) as? LoadState.Success<*>)?.data as City?)?.let { city ->
                viewDataFlow.update { it.copy(city = city) }
            }
        }
        invoiceInfo.subCity?.id?.let { subCityId ->
            ((locationDataSource.getSubcity(subCityId, true, true) as? LoadState.Success<*>)?.data as Subcity?)?.let { subcity ->
                viewDataFlow.update { it.copy(subcity = subcity) }
            }
        }
    }
    return loadState
}
