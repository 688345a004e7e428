/*
 * Deletes an invoice info entry remotely. On success it replaces the cached list with the list the
 * server returns, and every outcome is reduced to LoadState<Unit> through toUnitData.
 */
package app.invoice

import app.model.LoadState
import app.model.LoadState.Success
import app.model.toUnitData
import app.network.source.CoreInvoiceInfoRemoteDataSourceImpl
import app.repository.InvoiceInfoCacheProvider
import app.selrerix.storage.CoreInvoiceInfoLocalDataSourceImpl
import service.api.InvoiceInfoRemoteDataSource
import tr.com.selrerix.app.core.domain.model.InvoiceInfo

class DeleteInvoiceInfoUseCase(
    repository: CoreInvoiceInfoRemoteDataSourceImpl,
    infoStore: CoreInvoiceInfoLocalDataSourceImpl,
) {
    val repository: InvoiceInfoRemoteDataSource = repository
    val infoStore: InvoiceInfoCacheProvider = infoStore

    suspend fun deleteInvoiceInfo(id: String): LoadState<Unit> {
        val response: LoadState<List<InvoiceInfo>> = repository.deleteInvoiceInfo(id)
        if (response is Success) {
            // A successful response with null data leaves the cache as it was. Errors never touch
            // the cache.
            response.data?.let { infoStore.saveInvoiceInfos(it) }
        }
        return response.toUnitData()
    }
}
