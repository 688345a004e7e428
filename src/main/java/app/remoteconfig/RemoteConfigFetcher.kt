/*
 * Acts as a startup fixer that starts a Firebase Remote Config fetch and activation, then reports
 * success without waiting for that task.
 */
package app.remoteconfig

import app.model.LoadState
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import initializer.DataCorruptionFixer

class RemoteConfigFetcher : DataCorruptionFixer {


    override suspend fun fix(): LoadState<Unit> {
        val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

        remoteConfig.fetchAndActivate()
        return LoadState.success()
    }

}
