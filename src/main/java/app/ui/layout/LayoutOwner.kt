/*
 * Contract for a layout tree node. It provides its coordinator, an optional parent owner and
 * alignment-line state, plus calls to request layout, relayout, remeasure if needed and visit its
 * child owners.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.layout

import androidx.compose.ui.node.NodeCoordinator

internal interface LayoutOwner : LayoutTarget {
    val nodeCoordinator: NodeCoordinator
    val parentOwner: LayoutOwner?
    val alignmentLinesState: AlignmentLinesHolder

    override fun requestLayout()

    fun relayout()

    fun remeasureIfNeeded()

    fun isAttached(): Boolean

    fun forEachChildOwner(block: (LayoutOwner) -> Unit)

}
