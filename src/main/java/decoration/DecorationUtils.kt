package decoration

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tr.com.selrerix.app.library.android.helper.HorizontalDividerDecoration
import tr.com.selrerix.app.library.android.helper.VerticalDividerDecoration

/**
 * Item decoration adapter of the data-binding lists.
 */
object DecorationUtils {

    /**
     * Adds a divider decoration to [view]: a [HorizontalDividerDecoration] when its layout manager
     * lays items out horizontally, a [VerticalDividerDecoration] otherwise. The arguments after the
     * view are the decoration's (dimensions in pixels, as the binding resolves them from
     * R.dimen): in a vertical list [paddingTop] and [paddingBottom] are the gaps between items and
     * [paddingStart]/[paddingEnd] inset the divider line; in a horizontal list it is the other way
     * round. [themeId] is the theme that supplies the divider drawable.
     */
    @JvmStatic
    fun setItemDecoration(
        view: RecyclerView,
        dividerVisible: Boolean?,
        paddingStart: Number?,
        paddingEnd: Number?,
        paddingTop: Number?,
        paddingBottom: Number?,
        themeId: Int?
    ) {
        val layoutManager = view.layoutManager
        val horizontal = layoutManager is LinearLayoutManager &&
            layoutManager.orientation == RecyclerView.HORIZONTAL
        val decoration = if (horizontal) {
            HorizontalDividerDecoration(
                dividerVisible = dividerVisible ?: false,
                paddingDividerStart = paddingStart?.toFloat(),
                paddingDividerEnd = paddingEnd?.toFloat(),
                paddingDividerTop = paddingTop?.toFloat(),
                paddingDividerBottom = paddingBottom?.toFloat()
            )
        } else {
            VerticalDividerDecoration(
                dividerVisible = dividerVisible ?: false,
                paddingDividerStart = paddingStart?.toFloat(),
                paddingDividerEnd = paddingEnd?.toFloat(),
                paddingDividerTop = paddingTop?.toFloat(),
                paddingDividerBottom = paddingBottom?.toFloat(),
                themeId = themeId?.takeIf { it != 0 }
            )
        }
        view.addItemDecoration(decoration)
    }
}
