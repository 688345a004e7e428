package app.ui.layout

/**
 * parentOwner is null at the root, and pending changes stop propagating there.
 */
internal interface LayoutOwner : LayoutTarget {
    val nodeCoordinator: OwnerNodeCoordinator
    val parentOwner: LayoutOwner?
    val alignmentLinesState: AlignmentLinesHolder

    override fun requestLayout()

    fun relayout()

    fun remeasureIfNeeded()

    fun isAttached(): Boolean

    fun forEachChildOwner(block: (LayoutOwner) -> Unit)

}
