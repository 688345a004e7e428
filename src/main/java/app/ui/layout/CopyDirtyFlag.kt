/*
 * Copies an owner's needsRemeasure flag into its lookaheadNeedsRemeasure flag.
 */
package app.ui.layout

internal val CopyDirtyFlag: (LayoutOwner) -> Unit = {
    it.alignmentLinesState.lookaheadNeedsRemeasure = it.alignmentLinesState.needsRemeasure
}
