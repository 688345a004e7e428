/*
 * Combines a Compose measure result with lazy list viewport data. Width, height, alignment lines
 * and placeChildren come from the wrapped MeasureResult through delegation, while the
 * LazyLayoutInfo values come straight from the constructor.
 */
package lazy

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState

internal class LazyListMeasureResult(
    val lazyListState: LazyListState,
    val firstVisibleIndex: Int,
    val isVertical: Boolean,
    val spacing: Float,
    private val measureResult: MeasureResult,
    val visibleItems: List<LazyListItemInfo>,
    override val viewportStartOffset: Int,
    override val viewportEndOffset: Int,
    orientation: Orientation,
    override val beforeContentPadding: Int
) : LazyLayoutInfo, MeasureResult by measureResult {
    /**
     * Returns the same list object passed in as visibleItems, read on each access.
     */
    override val visibleItemsInfo: List<LazyListItemInfo> get() = visibleItems
}
