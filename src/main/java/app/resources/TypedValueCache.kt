/*
 * Wraps TypedValue creation in a lazy holder and exposes a zero default value.
 */
package app.resources

import android.util.TypedValue

/**
 * Holds a lazily created [TypedValue].
 */
@Suppress("NOTHING_TO_INLINE")
public object TypedValueCache {
  private val TypedValueDiskFace: Lazy<Any> = createTypedValueCache()
  private inline fun createTypedValueCache(): Lazy<Any> {
    // lazy with no mode argument is synchronized, so the factory runs at most once.
    return lazy(TypedValueFactory())
  }

  private class TypedValueFactory() : Function0<Any> {
    override operator fun invoke(): Any = TypedValue()
  }

  public val DEFAULT_VALUE: Int = 0
}
