/*
 * Builds the four phone registration tracking events once. Each event wraps the logger object that
 * records its page view, and callers dispatch these events through a tracker.
 */
package app.phoneauth

import app.tracking.Trackable

object PhoneAuthAnalytics {
    val phoneRegistrationEvent = Trackable.build { pageConfig(PhoneRegistrationLogger) }
    val sendSmsTapEvent = Trackable.build { pageConfig(SendSmsTapLogger) }
    val closeTapEvent = Trackable.build { pageConfig(CloseTapLogger) }
    val skipTapEvent = Trackable.build { pageConfig(SkipTapLogger) }
}
