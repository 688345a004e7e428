/*
 * Reads and writes the FCM token through the preference held by FcmTokenSettings.get(), keeping no
 * state of its own.
 */
package app.selrerix.storage

import app.preferences.FcmTokenSettings
import app.repository.FirebaseLocalDataSource

class FirebaseLocalDataSourceImpl(
) : FirebaseLocalDataSource {

    override suspend fun getFcmToken(): String? {
        return FcmTokenSettings.get().fcmTokenPref.get()
    }

    override suspend fun saveFcmId(id: String) {
        FcmTokenSettings.get().fcmTokenPref.set(id)
    }
}
