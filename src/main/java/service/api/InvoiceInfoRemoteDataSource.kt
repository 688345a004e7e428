/*
 * Suspending operations on invoice infos: create from a request, read one or all of them, update
 * by id, and delete by id. Update and delete yield the list of invoice infos, while create yields
 * a CreateInvoiceInfoResult.
 */
package service.api

import app.model.LoadState
import tr.com.selrerix.app.core.domain.model.CreateInvoiceInfoResult
import tr.com.selrerix.app.core.domain.model.InvoiceInfo
import tr.com.selrerix.app.core.domain.model.InvoiceInfoRequest

/**
 * What CoreInvoiceInfoRemoteDataSourceImpl offers its callers.
 */
interface InvoiceInfoRemoteDataSource {
    suspend fun createInvoiceInfo(invoiceInfoRequest: InvoiceInfoRequest): LoadState<CreateInvoiceInfoResult>
    suspend fun deleteInvoiceInfo(id: String): LoadState<List<InvoiceInfo>>
    suspend fun getInvoiceInfo(id: String): LoadState<InvoiceInfo>
    suspend fun getInvoiceInfos(): LoadState<List<InvoiceInfo>>
    suspend fun updateInvoiceInfo(id: String, invoiceInfoRequest: InvoiceInfoRequest): LoadState<List<InvoiceInfo>>
}
