/*
 * Updates an existing invoice info entry by id. The request is rebuilt by type so that only the
 * fields of the matching form are sent. The remote call returns the full list, which replaces the
 * cache on success. The result is reduced to LoadState<Unit>, and on success the response's dialog
 * is kept.
 */
package app.invoice

import app.model.LoadState
import app.model.LoadState.Error
import app.model.LoadState.Success
import app.model.toUnitData
import app.network.source.CoreInvoiceInfoRemoteDataSourceImpl
import app.repository.InvoiceInfoCacheProvider
import app.selrerix.storage.CoreInvoiceInfoLocalDataSourceImpl
import service.api.InvoiceInfoRemoteDataSource
import tr.com.selrerix.app.core.domain.model.InvoiceInfo
import tr.com.selrerix.app.core.domain.model.InvoiceInfoRequest

class UpdateInvoiceInfoUseCase(
    repository: CoreInvoiceInfoRemoteDataSourceImpl,
    infoStore: CoreInvoiceInfoLocalDataSourceImpl,
) {
    val repository: InvoiceInfoRemoteDataSource = repository
    val infoStore: InvoiceInfoCacheProvider = infoStore

    suspend fun updateInvoiceInfo(id: String, request: InvoiceInfoRequest): LoadState<Unit> {
        val requestProps = when (request.type) {
            // With no type, the request is sent as given, including any fields from either form.
            null -> {
                request
            }
            // Personal updates send the personal form's fields. Other fields take their defaults.
            InvoiceInfo.Type.PERSONAL -> {
                InvoiceInfoRequest(
                    name = request.name,
                    surname = request.surname,
                    taxNumber = request.taxNumber,
                    phoneNumber = request.phoneNumber,
                    description = request.description,
                    locationId = request.locationId,
                    address = request.address,
                    buildingNum = request.buildingNum,
                    doorNum = request.doorNum,
                )
            }
            // Corporate updates send the corporate form's fields. Type is not copied into the new
            // request.
            InvoiceInfo.Type.CORPORATE -> {
                InvoiceInfoRequest(
                    title = request.title,
                    taxNumber = request.taxNumber,
                    taxOffice = request.taxOffice,
                    phoneNumber = request.phoneNumber,
                    description = request.description,
                    locationId = request.locationId,
                    address = request.address,
                    buildingNum = request.buildingNum,
                    doorNum = request.doorNum,
                )
            }
        }
        // Unlike create, the id travels separately from the request body, and the response is a
        // list rather than a single created id.
        val response: LoadState<List<InvoiceInfo>> = repository.updateInvoiceInfo(id, requestProps)
        when (response) {
            is Success -> {
                infoStore.saveInvoiceInfos(response.data)
                // A fresh Success(Unit, dialog) drops the list but keeps the server's dialog, and
                // toUnitData is then applied to it.
                return Success(Unit, response.dialog).toUnitData()
            }
            is Error -> {
                // Errors come back as Unit-typed states, and the cache is not touched.
                return response.toUnitData()
            }
        }
    }
}
