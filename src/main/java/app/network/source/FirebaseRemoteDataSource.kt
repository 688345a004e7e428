/*
 * Fetches the Firebase Cloud Messaging token by awaiting its task, turning any failure into a
 * logged error and a null result.
 */
package app.network.source

import com.google.firebase.messaging.FirebaseMessaging
import service.api.FirebaseDataSource
import kotlinx.coroutines.tasks.await
import logging.Logger

class FirebaseRemoteDataSource : FirebaseDataSource {
    override suspend fun getFcmToken(): String? {
        return try {
            FirebaseMessaging.getInstance().token.await()
        } catch (e: Exception) {
            Logger.forest.error(e, "FirebaseMessaging token could not fetch!")
            null
        }
    }
}
