/*
 * Sends page views, user properties and user IDs to Firebase Analytics, and the user ID to
 * Crashlytics as well. Both instances are obtained lazily through the initializer objects on first
 * use, so FirebaseApp must be initialised before any method runs.
 */
package app.analytics

import androidx.core.os.bundleOf
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.tracking.PageTracker

/**
 * Firebase Analytics and Crashlytics tracker.
 *
 * Logs events and user properties via Firebase Analytics (lazily initialised)
 * and sets the user ID for both Analytics and Crashlytics.
 */
class FirebaseTracker : PageTracker {

    private val firebaseAnalytics by lazy(FirebaseAnalyticsInitializer)

    private val crashlytics by lazy(CrashlyticsInitializer)

    override fun logPageView(screenName: String, params: Map<String, Any?>?) {
        // With null params, the event is logged with a null parameter bundle.
        val bundle = params?.let { bundleOf(*it.toList().toTypedArray()) }
        firebaseAnalytics.logEvent(screenName, bundle)
    }

    override fun setUserProperty(property: String, value: String) {
        // A userId property also sets the ID on Analytics and Crashlytics, and is still stored as
        // an ordinary user property.
        if (property == "userId") setUserId(value)
        firebaseAnalytics.setUserProperty(property, value)
    }

    override fun setUserId(id: String) {
        firebaseAnalytics.setUserId(id)
        crashlytics.setUserId(id)
    }

    object FirebaseAnalyticsInitializer : () -> FirebaseAnalytics {
        override fun invoke(): FirebaseAnalytics {
            return FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)
        }
    }

    object CrashlyticsInitializer : () -> FirebaseCrashlytics {
        override fun invoke(): FirebaseCrashlytics {
            return FirebaseCrashlytics.getInstance()
        }
    }
}
