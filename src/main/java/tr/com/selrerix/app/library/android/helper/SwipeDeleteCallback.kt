/*
 * Paints a colored strip and an optional icon behind a RecyclerView row as it is dragged sideways.
 * When f is called, it passes the row's adapter position to onSwiped. Whether a row may move is
 * asked per position through onIsItemSwipeable. Icon size, the reusable ColorDrawable and the
 * clearing paint are set up once, so each d call only sets bounds and draws before handing on to
 * the base.
 */
package tr.com.selrerix.app.library.android.helper

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.t_2

class SwipeDeleteCallback(
    private val backgroundColor: Int,
    private val icon: Drawable?,
    private val onIsItemSwipeable: (position: Int) -> Boolean,
    private val onSwiped: (position: Int) -> Unit
) : t_2.g_2() {
    /**
     * A null icon counts as 0 by 0, so the layout math in d still works.
     */
    private val iconWidth = icon?.intrinsicWidth?:0
    private val iconHeight = icon?.intrinsicHeight?:0
    private val background = ColorDrawable()
    private val clearPaint = Paint().apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    override fun b(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val position = viewHolder.absoluteAdapterPosition
        // A rejected position returns 0, with none of the direction bits below.
        if(!onIsItemSwipeable(position)) return 0
        // packs the default directions of the base callback into movement flags
        return e shl 16 or ((d or e) shl 0 or (d shl 8))
    }

    override fun d(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val itemView = viewHolder.itemView
        val itemHeight = itemView.bottom - itemView.top
        // At rest, with no offset and no active gesture, the strip and icon are skipped;
        // clearPaint's CLEAR mode erases rather than paints.
        if (dX == 0f && !isCurrentlyActive) {
            c.drawRect(
                itemView.right + dX,
                itemView.top.toFloat(),
                itemView.right.toFloat(),
                itemView.bottom.toFloat(),
                clearPaint
            )
            super.d(
                c,
                recyclerView,
                viewHolder,
                dX,
                dY,
                actionState,
                isCurrentlyActive
            )
            return
        }
        background.color = backgroundColor
        // The strip reaches leftwards from the right edge by the offset: right 1080 and dX -300
        // give left 780.
        background.setBounds(itemView.right + dX.toInt(), itemView.top, itemView.right, itemView.bottom)
        background.draw(c)
        // The icon is centered vertically and sits as far from the right edge as from the top.
        // Height 200 and icon 48 give 76 for both, so the icon spans right-124 to right-76.
        val iconTop = itemView.top + (itemHeight - iconHeight) / 2
        val iconMargin = (itemHeight - iconHeight) / 2
        val iconLeft = itemView.right - iconMargin - iconWidth
        val iconRight = itemView.right - iconMargin
        val iconBottom = iconTop + iconHeight
        icon?.setBounds(iconLeft, iconTop, iconRight, iconBottom)
        icon?.draw(c)
        super.d(
            c,
            recyclerView,
            viewHolder,
            dX,
            dY,
            actionState,
            isCurrentlyActive
        )
    }

    override fun f(viewHolder: RecyclerView.ViewHolder) {
        onSwiped(viewHolder.absoluteAdapterPosition)
    }

    override fun e(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ) {
    }
}
