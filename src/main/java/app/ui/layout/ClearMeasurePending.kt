/*
 * Resets a node's measure-pending flag to false when that flag is set.
 */
package app.ui.layout

internal val ClearMeasurePending: (LayoutNode) -> Unit = {
    if (it.isMeasurePending()) {
        it.setMeasurePending(false)
    }
}
