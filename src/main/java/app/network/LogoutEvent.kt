package app.network

import app.tracking.TrackableBuilder

/**
 * The tracker event sent when the session is cleared (LogoutHandler).
 */
object LogoutEvent : (TrackableBuilder) -> Unit {
    override fun invoke(builder: TrackableBuilder) = builder.eventConfig {
        logEvent("logout")
    }
}
