/*
 * When executed, fetches the advertising id from the remote source and saves it locally. A null id
 * writes nothing, so any earlier stored value stays. Concrete sources are injected but held only
 * through their interfaces, and the store is internal, visible within the module.
 */
package repository

import app.selrerix.storage.AdvertisingLocalDataSourceImpl
import app.network.source.AdvertisingRemoteDataSourceImpl
import app.repository.AdvertisingLocalDataSource
import deviceinfo.AdvertisingRepository
import tr.com.selrerix.app.library.android.helper.SuspendAction
import service.api.AdvertisingRemoteDataSource

class AdvertisingRepositoryImpl(
    advertisingIdSource: AdvertisingRemoteDataSourceImpl,
    advertisingIdStore: AdvertisingLocalDataSourceImpl,
) : AdvertisingRepository, SuspendAction {

    private val advertisingIdSource: AdvertisingRemoteDataSource = advertisingIdSource
    internal val advertisingIdStore: AdvertisingLocalDataSource = advertisingIdStore

    override suspend fun execute() {
        // Any exception from the fetch propagates out of execute, and the save is skipped.
        val id = advertisingIdSource.getAdvertisingId()
        if (id != null) {
            advertisingIdStore.saveAdvertisingId(id)
        }
    }
}
