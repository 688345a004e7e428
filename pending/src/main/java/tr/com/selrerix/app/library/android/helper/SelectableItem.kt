package tr.com.selrerix.app.library.android.helper

/**
 * A list row's value and whether it is the chosen one.
 */
data class SelectableItem<T>(val isSelected: Boolean, val value: T)
