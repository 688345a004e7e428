package app.invoice

import app.model.Error
import app.model.LoadState
import app.model.Success
import app.model.toUnitData
import app.network.source.CoreInvoiceInfoRemoteDataSourceImpl
import app.repository.InvoiceInfoLocalDataSource
import app.selrerix.storage.CoreInvoiceInfoLocalDataSourceImpl
import service.api.InvoiceInfoRemoteDataSource
import tr.com.selrerix.app.core.domain.model.InvoiceInfo
import tr.com.selrerix.app.core.domain.model.InvoiceInfoRequest

class UpdateInvoiceInfoUseCase(
    repository: CoreInvoiceInfoRemoteDataSourceImpl,
    infoStore: CoreInvoiceInfoLocalDataSourceImpl,
) {
    val repository: InvoiceInfoRemoteDataSource = repository
    val infoStore: InvoiceInfoLocalDataSource = infoStore

    /**
     * Sends only the fields that match the request type, then stores the returned list.
     */
    suspend fun updateInvoiceInfo(id: String, request: InvoiceInfoRequest): LoadState<Unit> {
        val requestProps = when (request.type) {
            // An untyped request is sent exactly as given.
            null -> {
                request
            }
            // Personal updates send only name and tax id. Other fields take their defaults.
            InvoiceInfo.Type.PERSONAL -> {
                InvoiceInfoRequest(
                    name = request.name,
                    taxId = request.taxId,
                )
            }
            // Business updates send the listed fields. Type is not copied into the new request.
            InvoiceInfo.Type.BUSINESS -> {
                InvoiceInfoRequest(
                    number = request.number,
                    date = request.date,
                    amount = request.amount,
                    name = request.name,
                    taxId = request.taxId,
                    address = request.address,
                    city = request.city,
                    email = request.email,
                    phone = request.phone,
                )
            }
        }
        val response: LoadState<List<InvoiceInfo>> = repository.updateInvoiceInfo(id, requestProps)
        when (response) {
            is Success -> {
                // The stored list is replaced by the server's list.
                infoStore.saveInvoiceInfos(response.data)
                // The response dialog is kept and the data dropped.
                return Success(Unit, response.dialog).toUnitData()
            }
            is Error -> {
                return response.toUnitData()
            }
        }
    }
}
