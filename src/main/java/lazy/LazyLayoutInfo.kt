/*
 * Exposes a lazy list layout's viewport offsets, leading padding and visible items.
 */
package lazy

import androidx.compose.foundation.lazy.LazyListItemInfo

interface LazyLayoutInfo {
    val beforeContentPadding: Int

    val viewportStartOffset: Int

    val viewportEndOffset: Int

    val visibleItemsInfo: List<LazyListItemInfo>
}
