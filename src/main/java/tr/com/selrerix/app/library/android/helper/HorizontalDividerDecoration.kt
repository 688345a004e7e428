/*
 * Spaces items of a horizontal RecyclerView and can draw dividers between them. getItemOffsets
 * pads items on the sides facing their neighbours. When dividerVisible is set, onDraw paints the
 * theme's listDivider as a vertical strip after each laid-out child except the last. Null paddings
 * count as zero, and floats are truncated to whole pixels.
 */
package tr.com.selrerix.app.library.android.helper

import android.graphics.Canvas
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

data class HorizontalDividerDecoration(
    val space: Int = 0,
    val dividerVisible: Boolean = false,
    val paddingDividerStart: Float? = 0f,
    val paddingDividerEnd: Float? = 0f,
    val paddingDividerTop: Float? = 0f,
    val paddingDividerBottom: Float? = 0f
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // The first item gets only a right offset and the last item only a left one; middle items
        // and NO_POSITION (-1) get both. With a single item, the first branch applies.
        when (position) {
            0 -> outRect.right = paddingDividerEnd?.toInt() ?: 0
            state.itemCount - 1 -> outRect.left = paddingDividerStart?.toInt() ?: 0
            else -> {
                outRect.left = paddingDividerStart?.toInt() ?: 0
                outRect.right = paddingDividerEnd?.toInt() ?: 0
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (!dividerVisible) return

        val context = parent.context
        val typedValue = TypedValue()
        parent.context.theme.resolveAttribute(android.R.attr.listDivider, typedValue, true)
        val resourceId = typedValue.resourceId
        val divider = ContextCompat.getDrawable(context, resourceId)
        val top: Int = parent.paddingTop + (paddingDividerTop?.toInt() ?: 0)
        val bottom: Int = parent.height - parent.paddingBottom - (paddingDividerBottom?.toInt() ?: 0)
        // The range stops at childCount - 1, so the last child gets no divider, and zero children
        // give an empty range.
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Example: right 200, rightMargin 8 and end padding 4 give left 212; a divider 2 px
            // tall then spans to 214, because its height is used as the strip width.
            val left = child.right + params.rightMargin + (paddingDividerEnd?.toInt() ?: 0)
            val right = left + (divider?.intrinsicHeight ?: 0)
            // 0.3 * 255 = 76.5, which truncates to alpha 76.
            divider?.alpha = (0.3 * 255).toInt()
            divider?.setBounds(left, top, right, bottom)
            divider?.draw(c)
        }
    }

    override fun toString(): String =
        "Horizontal(space=$space, dividerVisible=$dividerVisible, paddingDividerStart=$paddingDividerStart, " +
            "paddingDividerEnd=$paddingDividerEnd, paddingDividerTop=$paddingDividerTop, " +
            "paddingDividerBottom=$paddingDividerBottom)"
}
