package app.ui.layout

/**
 * Something that can be asked to lay itself out again.
 */
internal interface LayoutTarget {
    fun requestLayout()
}
