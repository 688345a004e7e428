/*
 * Replaces the selectedOptions state wholesale with the given map, without merging in earlier
 * entries.
 */
package productdetail.support

import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.presentation.screen.lmd.product.detail.LmdProductDetailViewModel

internal suspend fun LmdProductDetailViewModel.observeProductLoadingStates(
    updatedLoadingStates: Map<String, Int>
) {
    selectedOptions.update { updatedLoadingStates }
}
