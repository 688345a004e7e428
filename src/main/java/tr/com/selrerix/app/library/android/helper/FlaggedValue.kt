/*
 * Pairs a read-only value with a read-only handled flag.
 */
package tr.com.selrerix.app.library.android.helper

class FlaggedValue<out T>(
    val handled: Boolean,
    val value: T
)
