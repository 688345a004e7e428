/*
 * Creates an invoice info entry through the remote source and keeps the local cache in step.
 * createInvoiceInfo first shapes the request by its type and sends it. On success it writes the
 * full returned list to the cache, then picks the created entry out of that list by its id. Errors
 * pass through unchanged and leave the cache untouched.
 */
package app.invoice

import app.model.LoadState
import app.model.LoadState.Error
import app.model.LoadState.Success
import app.network.source.CoreInvoiceInfoRemoteDataSourceImpl
import app.repository.InvoiceInfoCacheProvider
import app.selrerix.storage.CoreInvoiceInfoLocalDataSourceImpl
import service.api.InvoiceInfoRemoteDataSource
import tr.com.selrerix.app.core.domain.model.CreateInvoiceInfoResult
import tr.com.selrerix.app.core.domain.model.InvoiceInfo
import tr.com.selrerix.app.core.domain.model.InvoiceInfoRequest

class CreateInvoiceInfoUseCase(
    repository: CoreInvoiceInfoRemoteDataSourceImpl,
    infoStore: CoreInvoiceInfoLocalDataSourceImpl,
) {
    /**
     * The constructor takes the concrete implementations, but the fields expose only the
     * remote-source and cache interfaces.
     */
    val repository: InvoiceInfoRemoteDataSource = repository
    val infoStore: InvoiceInfoCacheProvider = infoStore

    suspend fun createInvoiceInfo(request: InvoiceInfoRequest): LoadState<InvoiceInfo> {
        val requestProps: InvoiceInfoRequest = when (request.type) {
            // A null type is treated like personal, so the request is sent exactly as given.
            InvoiceInfo.Type.PERSONAL, null -> {
                request
            }
            // Corporate requests are rebuilt from the corporate form's fields, so the personal
            // ones (name, surname) take their default.
            InvoiceInfo.Type.CORPORATE -> {
                InvoiceInfoRequest(
                    type = request.type,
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
        return when (val response: LoadState<CreateInvoiceInfoResult> = repository.createInvoiceInfo(requestProps)) {
            is Success -> {
                val body: CreateInvoiceInfoResult = response.data
                // The cache is written before the lookup below. invoiceInfoList must be non-null,
                // or !! throws here before anything is cached.
                infoStore.saveInvoiceInfos(body.invoiceInfoList!!)
                // The created entry is taken from the refreshed list
                val newInvoiceInfo: InvoiceInfo = body.invoiceInfoList!!.first { it.id == body.createdInvoiceInfoId }
                // If no entry has createdInvoiceInfoId, first above throws NoSuchElementException
                // and this line is not reached. Otherwise the response's dialog travels with the
                // new entry.
                Success(newInvoiceInfo, response.dialog)
            }
            is Error -> response
        }
    }
}
