package usecase.address

import app.selrerix.storage.CoreAddressesFlow
import app.selrerix.storage.CoreAddressesLocalDataSourceImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import tr.com.selrerix.app.core.domain.model.Address

/**
 * The cached addresses as a flow: the stored list first, then every list saved after it.
 */
fun CoreAddressesLocalDataSourceImpl.createConfigSource(): Flow<List<Address>> = flow {
    // Reading once puts the stored list into the store's flow for the key.
    getAddresses()
    emitAll(CoreAddressesFlow(keyValueStorage.getEntry<List<Address>>("addresses")!!))
}
