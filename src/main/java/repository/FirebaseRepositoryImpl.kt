/*
 * When executed, requests the FCM token from the remote source and saves it to the local store
 * only if it is non-null. Concrete classes are injected but kept behind interface-typed fields.
 */
package repository

import app.selrerix.storage.FirebaseLocalDataSourceImpl
import app.network.source.FirebaseRemoteDataSource
import app.repository.FirebaseLocalDataSource
import deviceinfo.FirebaseRepository
import tr.com.selrerix.app.library.android.helper.SuspendAction
import service.api.FirebaseDataSource

class FirebaseRepositoryImpl(
    tokenStore: FirebaseLocalDataSourceImpl,
    tokenSource: FirebaseRemoteDataSource
) : FirebaseRepository, SuspendAction {

    internal val tokenStore: FirebaseLocalDataSource = tokenStore
    private val tokenSource: FirebaseDataSource = tokenSource

    override suspend fun execute() {
        // The save runs only after the fetch returns; an exception from getFcmToken propagates and
        // skips it.
        tokenSource.getFcmToken()?.let { token ->
            tokenStore.saveFcmId(token)
        }
    }
}
