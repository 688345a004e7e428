package app.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import d7.k_2
import lc.h1_2
import lc.s1_2
import lc.t1_2
import app.tracking.PageTracker
import up.c0_2

/**
 * Firebase Analytics and Crashlytics tracker.
 *
 * Logs events and user properties via Firebase Analytics (lazily initialised)
 * and sets the user ID for both Analytics and Crashlytics.
 */
class FirebaseTracker : PageTracker {

    /**
     * Created on first use, so constructing the tracker does not touch Firebase.
     */
    private val firebaseAnalytics by lazy(FirebaseAnalyticsInitializer)

    private val crashlytics by lazy(CrashlyticsInitializer)

    override fun logPageView(screenName: String, params: Map<String, Any?>?) {
        val bundle = params?.let { c0_2.I(it) }
        val analytics = firebaseAnalytics.a
        analytics.b(s1_2(analytics, null, screenName, bundle, false))
    }

    override fun setUserProperty(property: String, value: String) {
        // A userId property also sets the ID for Analytics and Crashlytics, then is still logged
        // as a property.
        if (property == "userId") setUserId(value)
        val analytics = firebaseAnalytics.a
        analytics.b(t1_2(analytics, null, property, value, false))
    }

    override fun setUserId(id: String) {
        val analytics = firebaseAnalytics.a
        analytics.b(h1_2(analytics, id, 0))
        val userMetadata = crashlytics.a.g.d
        val sanitizedId = xe.b_2.a(1024, id)
        synchronized(userMetadata.f) {
            // Nothing to persist when the stored ID is unchanged
            if (sanitizedId == userMetadata.f.reference) {
                return
            }
            userMetadata.f.set(sanitizedId, true)
        }
        // Queued outside the lock, only after a changed ID has been stored.
        userMetadata.b.a(k_2(1, userMetadata))
    }

    object FirebaseAnalyticsInitializer : () -> FirebaseAnalytics {
        override fun invoke(): FirebaseAnalytics {
            if (qe.a_2.a == null) {
                synchronized(qe.a_2.b) {
                    // Checked again under the lock so two threads racing here create only one
                    // instance.
                    if (qe.a_2.a == null) {
                        val app = ke.d_2.c()
                        app.a()
                        qe.a_2.a = FirebaseAnalytics.getInstance(app.a)
                    }
                }
            }
            return qe.a_2.a!!
        }
    }

    object CrashlyticsInitializer : () -> se.e_2 {
        override fun invoke(): se.e_2 {
            return se.e_2.a()
        }
    }
}
