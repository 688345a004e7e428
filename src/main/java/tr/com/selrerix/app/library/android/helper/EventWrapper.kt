/*
 * Wraps one item in a data class, so wrappers compare by item.
 */
package tr.com.selrerix.app.library.android.helper

data class EventWrapper<T>(val item: T)
