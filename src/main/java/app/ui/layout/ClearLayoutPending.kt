package app.ui.layout

/**
 * Clears the layout-pending flag when it is set.
 */
internal val ClearLayoutPending: (LayoutNode) -> Unit = {
    if (it.isLayoutPending()) {
        it.setLayoutPending(false)
    }
}
