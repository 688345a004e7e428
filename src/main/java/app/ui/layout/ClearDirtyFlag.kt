/*
 * Lambda that resets an owner's alignment-lines needsRemeasure flag to false.
 */
package app.ui.layout

internal val ClearDirtyFlag: (LayoutOwner) -> Unit = {
    it.alignmentLinesState.needsRemeasure = false
}
