package tr.com.selrerix.app.library.android.helper

/**
 * An item of a single-choice list together with whether it is the chosen one.
 */
data class SelectableItem<T>(
    val selected: Boolean,
    val item: T,
)
