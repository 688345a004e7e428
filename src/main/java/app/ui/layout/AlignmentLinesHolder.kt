@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.layout

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.HorizontalAlignmentLine
import androidx.compose.ui.node.NodeCoordinator
import kotlin.math.roundToInt

/**
 * Tracks layout requests and merged alignment lines for one owner, with positions in the owner's
 * coordinate space.
 */
internal abstract class AlignmentLinesHolder(
    val owner: LayoutOwner
) {
    /**
     * Makes the parent owner relayout when pending changes are applied.
     */
    var needsRelayout: Boolean = false

    /**
     * Set while the alignment lines need to be recalculated.
     */
    var alignmentLinesDirty: Boolean = true

    /**
     * Makes the parent owner request a layout when pending changes are applied.
     */
    var needsRemeasure: Boolean = false

    /**
     * Makes the parent owner request a layout when pending changes are applied.
     */
    var lookaheadNeedsRemeasure: Boolean = false

    /**
     * Makes the owner itself relayout when pending changes are applied.
     */
    var needsRemeasureParent: Boolean = false

    /**
     * Notifies parent that it should request a layout.
     */
    var needsRequestLayout: Boolean = false

    var alignmentLinesParent: LayoutOwner? = null

    /**
     * Alignment lines mappings (line -> position)
     */
    val alignmentLines = HashMap<AlignmentLine, Int>()

    abstract fun alignmentLinesOf(nodeCoordinator: NodeCoordinator): Map<AlignmentLine, Int>

    abstract fun calculateAlignmentPosition(nodeCoordinator: NodeCoordinator, offset: Offset): Offset

    abstract fun measureAlignmentLine(nodeCoordinator: NodeCoordinator, line: AlignmentLine): Int

    /**
     * needsRemeasure is not counted here; only its lookahead counterpart marks layout as pending.
     */
    internal fun isLayoutPending(): Boolean = needsRelayout || lookaheadNeedsRemeasure || needsRemeasureParent || needsRequestLayout

    internal fun hasAlignmentLinesParent(): Boolean {
        // Recomputes the alignment parent first, so the answer reflects the current pending flags.
        updateAlignmentParent()
        return alignmentLinesParent != null
    }

    /**
     * Marks the alignment lines dirty and passes the pending requests on to the parent owner.
     */
    internal fun applyPendingChanges() {
        alignmentLinesDirty = true
        // At the root nothing is propagated, but the lines are still marked dirty.
        val parentOwner = owner.parentOwner ?: return
        // A parent relayout takes the place of a plain layout request from the remeasure flags.
        if (needsRelayout) {
            parentOwner.relayout()
        } else {
            if (lookaheadNeedsRemeasure || needsRemeasure) {
                parentOwner.requestLayout()
            }
        }
        if (needsRemeasureParent) {
            owner.relayout()
        }
        if (needsRequestLayout) {
            parentOwner.requestLayout()
        }
        // Recurses to the root, dirtying every ancestor's lines. Flags are not cleared here, so
        // they act again on the next call.
        parentOwner.alignmentLinesState.applyPendingChanges()
    }

    /**
     * Recalculates the total alignment lines for the provided [owner].
     */
    internal fun recalculateAlignmentLines() {
        alignmentLines.clear()
        // Detached children are skipped. Dirty children are remeasured first so their lines are
        // current.
        owner.forEachChildOwner { child ->
            if (!child.isAttached()) return@forEachChildOwner
            if (child.alignmentLinesState.alignmentLinesDirty) {
                child.remeasureIfNeeded()
            }

            // This calculates the alignment line position in the owner for the child
            // based on the alignment line positions of its coordinators.
            child.alignmentLinesState.alignmentLines
                .forEach { (line, linePosition) ->
                    updateAlignmentLine(line, linePosition, child.nodeCoordinator)
                }

            // Follows wrapped links from the child toward the owner's coordinator. It throws if
            // the chain ends before reaching it.
            var coordinator = child.nodeCoordinator.wrapped!!
            while (coordinator != owner.nodeCoordinator) {
                for (line in alignmentLinesOf(coordinator).keys) {
                    val value = measureAlignmentLine(coordinator, line)
                    updateAlignmentLine(line, value, coordinator)
                }
                coordinator = coordinator.wrapped!!
            }
        }

        // The owner's own lines are written last and overwrite merged child values for the same
        // line.
        alignmentLines.putAll(alignmentLinesOf(owner.nodeCoordinator))
        // Marks the lines current until applyPendingChanges dirties them again.
        alignmentLinesDirty = false
    }

    internal fun updateAlignmentParent() {
        // A pending owner is its own alignment parent; otherwise it takes the parent's alignment
        // parent while that one is pending.
        val pendingParent = if (isLayoutPending()) {
            // While layout is pending, this owner is its own alignment lines parent.
            owner
        } else {
            val parent = owner.parentOwner ?: return
            val newParent = parent.alignmentLinesState.alignmentLinesParent
            if (newParent == null || !newParent.alignmentLinesState.isLayoutPending()) {
                // Refresh the previous parent's ancestor and take its alignment lines parent.
                val searchedAncestor = alignmentLinesParent ?: return
                if (searchedAncestor.alignmentLinesState.isLayoutPending()) return
                // Refreshes the ancestor's parent first so the value read next is up to date.
                searchedAncestor.parentOwner?.alignmentLinesState?.updateAlignmentParent()
                val searchedParent = searchedAncestor.parentOwner
                    ?.alignmentLinesState
                    ?.alignmentLinesParent
                searchedParent
            } else {
                newParent
            }
        }
        this.alignmentLinesParent = pendingParent
    }

    private fun updateAlignmentLine(alignmentLine: AlignmentLine, value: Int, coordinator: NodeCoordinator) {
        var current = coordinator
        // Both axes carry the value; only y is used for horizontal lines and only x for vertical
        // ones.
        var absolutePosition = Offset(value.toFloat(), value.toFloat())
        // Map the position up through the coordinators until the owner's coordinator is reached.
        while (true) {
            absolutePosition = calculateAlignmentPosition(current, absolutePosition)
            current = current.wrapped!!
            if (current == owner.nodeCoordinator) break
            // A coordinator that defines this line itself replaces the mapped position with its
            // own measurement.
            if (alignmentLinesOf(current).containsKey(alignmentLine)) {
                val linePosition = measureAlignmentLine(current, alignmentLine).toFloat()
                absolutePosition = Offset(linePosition, linePosition)
            }
        }
        var appliedPosition = if (alignmentLine is HorizontalAlignmentLine) {
            absolutePosition.y.roundToInt()
        } else {
            absolutePosition.x.roundToInt()
        }
        // Several children providing the same line are combined with the line's merger. For
        // example, if the merger takes the minimum, 10 followed by 6 stores 6.
        if (alignmentLines.containsKey(alignmentLine)) {
            val previousPosition = alignmentLines.getValue(alignmentLine)
            appliedPosition = alignmentLine.merger.invoke(previousPosition, appliedPosition)
        }
        alignmentLines[alignmentLine] = appliedPosition
    }
}
