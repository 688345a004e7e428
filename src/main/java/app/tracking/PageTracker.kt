/*
 * Declares user-id, user-property and page-view calls that run a Trackable's pageConfig.
 */
package app.tracking

interface PageTracker {
  fun setUserId(userId: String)

  fun setUserProperty(key: String, value: String)

  fun logPageView(screenName: String, params: Map<String, Any?>?)
}
