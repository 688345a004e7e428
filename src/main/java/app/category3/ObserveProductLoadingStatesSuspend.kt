/*
 * Replaces the view model's loadStatus with the given map, dropping the previous value instead of
 * merging into it.
 */
package app.category3

import kotlinx.coroutines.flow.updateAndGet
import tr.com.selrerix.app.bisu.presentation.screen.category.detail.BisuCategoryDetailViewModel

class ObserveProductLoadingStatesSuspend(private val viewModel: BisuCategoryDetailViewModel) {
    suspend operator fun invoke(map: Map<String, Int>) {
        viewModel.loadStatus.updateAndGet {
            map
        }
    }
}
