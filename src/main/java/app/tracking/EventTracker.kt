/*
 * Declares event, identifier and screen logging calls that run a Trackable's eventConfig.
 */
package app.tracking

interface EventTracker {
  fun logEvent(eventName: String, params: Map<String, String>? = null, value: Double? = null, currency: String? = null, label: String? = null)

  fun logIdentifier(id: String)

  fun logScreen(screenName: String)
}
