/*
 * Tracker block that logs the verify-tap page key with null extra data.
 */
package phoneverification

import app.tracking.PageTracker

internal val VerifyTapEventLogger: PageTracker.() -> Unit = {
    logPageView("bisu_phoneVerification_tap_verify", null)
}
