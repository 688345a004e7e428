package app.repository

import tr.com.selrerix.app.core.domain.model.Address

/**
 * Local storage: what CoreAddressesLocalDataSourceImpl keeps between starts.
 */
interface AddressCacheProvider {
    suspend fun saveAddresses(address: List<Address>)
    suspend fun getAddresses(): List<Address>
}
