/*
 * Loads all invoice info entries from the remote source. When the call succeeds with data, it
 * overwrites the cache with them. Callers receive only the outcome, as LoadState<Unit>, and not
 * the list itself.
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

class FetchInvoiceInfosUseCase(
    repository: CoreInvoiceInfoRemoteDataSourceImpl,
    infoStore: CoreInvoiceInfoLocalDataSourceImpl,
) {
    val repository: InvoiceInfoRemoteDataSource = repository
    val infoStore: InvoiceInfoCacheProvider = infoStore

    suspend fun fetchInvoiceInfos(): LoadState<Unit> {
        val response: LoadState<List<InvoiceInfo>> = repository.getInvoiceInfos()
        if (response is Success) {
            // Null data on success skips the write, so the cached list stays as before.
            response.data?.let { infoStore.saveInvoiceInfos(it) }
        }
        return response.toUnitData()
    }
}
