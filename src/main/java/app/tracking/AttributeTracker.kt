/*
 * Declares a sink for logging a typed attribute with a value map.
 */
package app.tracking

interface AttributeTracker {
  fun logAttribute(type: String, data: Map<String, Any>)
}
