/*
 * Tracker block that logs the phone verification page view with null extra data.
 */
package phoneverification

import app.tracking.PageTracker

internal val LogPhoneVerificationEvent: PageTracker.() -> Unit = {
    logPageView("bisu_phoneVerification", null)
}
