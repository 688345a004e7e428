/*
 * Clears a node's remeasure-pending flag, but only when measure is pending.
 */
package app.ui.layout

internal val ClearRemeasure: (LayoutNode) -> Unit = {
    if (it.isMeasurePending()) {
        it.setRemeasurePending(false)
    }
}
