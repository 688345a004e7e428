package app.phoneauth

import app.tracking.Trackable

/**
 * One Trackable per screen event, each built once when this object first loads.
 */
object PhoneAuthAnalytics {
    val phoneRegistrationEvent = Trackable.build { setPageConfig(PhoneRegistrationLogger) }
    val sendSmsTapEvent = Trackable.build { setPageConfig(SendSmsTapLogger) }
    val closeTapEvent = Trackable.build { setPageConfig(CloseTapLogger) }
    val skipTapEvent = Trackable.build { setPageConfig(SkipTapLogger) }
}
