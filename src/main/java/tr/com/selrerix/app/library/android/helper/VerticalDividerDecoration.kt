/*
 * Spaces items of a vertical RecyclerView and can draw dividers between them, mirroring the
 * horizontal decoration along the other axis. Items are padded above and below. onDraw paints the
 * listDivider drawable, resolved through themeId when one is given, as a full-width strip under
 * each laid-out child except the last, inset by the start and end paddings.
 */
package tr.com.selrerix.app.library.android.helper

import android.graphics.Canvas
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

data class VerticalDividerDecoration(
    val dividerVisible: Boolean = false,
    val paddingDividerStart: Float? = 0f,
    val paddingDividerEnd: Float? = 0f,
    val paddingDividerTop: Float? = 0f,
    val paddingDividerBottom: Float? = 0f,
    @StyleRes val themeId: Int? = null
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // The first item gets only a bottom offset and the last item only a top one; all others
        // get both. With a single item, the first branch applies.
        when (position) {
            0 -> outRect.bottom = paddingDividerBottom?.toInt() ?: 0
            state.itemCount - 1 -> outRect.top = paddingDividerTop?.toInt() ?: 0
            else -> {
                outRect.top = paddingDividerTop?.toInt() ?: 0
                outRect.bottom = paddingDividerBottom?.toInt() ?: 0
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (!dividerVisible) return

        // Wrapping the context lets a style override which listDivider drawable is resolved.
        val context = themeId?.let {
            ContextThemeWrapper(parent.context, it)
        } ?: parent.context

        val typedValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.listDivider, typedValue, true)
        val resourceId = typedValue.resourceId
        val divider = ContextCompat.getDrawable(context, resourceId)
        val left: Int = parent.paddingLeft + (paddingDividerStart?.toInt() ?: 0)
        val right: Int = parent.width - parent.paddingRight - (paddingDividerEnd?.toInt() ?: 0)
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Example: bottom 300, bottomMargin 0 and top padding 6 place the strip from 306 to
            // 306 plus the divider's intrinsic height.
            val top = child.bottom + params.bottomMargin + (paddingDividerTop?.toInt() ?: 0)
            val bottom = top + (divider?.intrinsicHeight ?: 0)
            // 0.3 * 255 = 76.5, which truncates to alpha 76.
            divider?.alpha = (0.3 * 255).toInt()
            divider?.setBounds(left, top, right, bottom)
            divider?.draw(c)
        }
    }

    override fun toString(): String =
        "Vertical(dividerVisible=$dividerVisible, paddingDividerStart=$paddingDividerStart, " +
            "paddingDividerEnd=$paddingDividerEnd, paddingDividerTop=$paddingDividerTop, " +
            "paddingDividerBottom=$paddingDividerBottom, themeId=$themeId)"
}
