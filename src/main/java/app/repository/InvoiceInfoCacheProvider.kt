package app.repository

import tr.com.selrerix.app.core.domain.model.InvoiceInfo

/**
 * Local storage: what CoreInvoiceInfoLocalDataSourceImpl keeps between starts.
 */
interface InvoiceInfoCacheProvider {
    suspend fun saveInvoiceInfos(infos: List<InvoiceInfo>)
}
