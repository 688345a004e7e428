/*
 * Swipe predicate that accepts every position, usable as onIsItemSwipeable.
 */
package tr.com.selrerix.app.library.android.helper

val AlwaysSwipeable = { _: Int -> true }
