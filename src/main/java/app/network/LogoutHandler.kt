/*
 * Logs out by clearing the stored tokens and URL overrides, wiping both preference stores and both
 * key-value stores, and setting three onboarding flags back to 1. It then reports a logout event
 * to the tracker.
 */
package app.network

import androidx.core.content.edit
import app.context.AppContextProvider
import auth.AuthStorage
import app.core.network.ResultListener
import app.storage2.MmkvStore
import app.lambdas.OnlyPreferences
import sharedprefs.SharedPrefsManager
import app.tracking.Trackable
import app.tracking.TrackerHub
import usecase.LogoutUseCase

class LogoutHandler(
    private val coreKeyValueStorage: MmkvStore,
    private val bisuKeyValueStorage: MmkvStore,
    private val tracker: TrackerHub,
    private val baseUrlHelper: ResultListener
) : LogoutUseCase {

    fun clearSession() {
        AuthStorage.accessToken.set(null)
        AuthStorage.fallbackToken.set(null)
        AuthStorage.baseUrlOverride.set(null)
        AuthStorage.searchBaseUrlOverride.set(null)

        // The preferences are cleared before the flags are written, so the flags survive the wipe.
        // In the reverse order they would be erased.
        OnlyPreferences.preferences?.edit {
            clear()
        }
        
        OnlyPreferences.setInt(1, "showIntro")
        OnlyPreferences.setInt(1, "showTutorialToolTip")
        OnlyPreferences.setInt(1, "checkUserUpdated")

        SharedPrefsManager.init(AppContextProvider.context)
        SharedPrefsManager.sharedPreferenceManager.edit {
            clear()
        }

        coreKeyValueStorage.clear()
        bisuKeyValueStorage.clear()
        
        // The event is dispatched only after all local state has been cleared.
        tracker.dispatch(Trackable.build(LogoutEvent))
    }

    companion object
}
