/*
 * Clears a LayoutNode's measure-pending flag, but only when it is set.
 */
package app.ui.layout

internal val ClearLayoutPending: (LayoutNode) -> Unit = {
    if (it.isMeasurePending()) {
        it.setMeasurePending(false)
    }
}
