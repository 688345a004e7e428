/*
 * Holds two shared TypedValue instances, created once when the object is first loaded.
 */
package app.resources

import android.util.TypedValue

internal object TypedValuePool {
  val typedValue = TypedValue()
  val resolvedValue = TypedValue()
}
