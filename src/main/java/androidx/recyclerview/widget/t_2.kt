package androidx.recyclerview.widget

import android.graphics.Canvas

/**
 * ItemTouchHelper under the name SwipeDeleteCallback extends: [g_2] is its callback, with the
 * default directions the subclass packs into movement flags (d: swipe to the left, e: no drag)
 * and the callback's methods under the names the subclass overrides.
 */
class t_2 {
    abstract class g_2 : ItemTouchHelper.Callback() {
        protected val d: Int = ItemTouchHelper.LEFT
        protected val e: Int = 0

        /** The movement flags of a row. */
        abstract fun b(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int

        /** Draws a row as it moves. */
        open fun d(
            c: Canvas,
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            dX: Float,
            dY: Float,
            actionState: Int,
            isCurrentlyActive: Boolean
        ) = super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)

        /** A row dragged over another: rows are not moved. */
        abstract fun e(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder)

        /** A row swiped away. */
        abstract fun f(viewHolder: RecyclerView.ViewHolder)

        final override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
            b(recyclerView, viewHolder)

        final override fun onChildDraw(
            c: Canvas,
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            dX: Float,
            dY: Float,
            actionState: Int,
            isCurrentlyActive: Boolean
        ) = d(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)

        final override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            e(recyclerView, viewHolder, target)
            return false
        }

        final override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = f(viewHolder)
    }
}
