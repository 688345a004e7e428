/*
 * Loads support categories and, on success, stores them in uiState with none selected. The
 * repository result is returned unchanged in every case.
 */
package app.support

import app.model.LoadState
import kotlinx.coroutines.flow.update
import support.SupportCategoryViewData
import tr.com.selrerix.app.bisu.presentation.screen.profile.support.faq.BisuSupportFAQViewModel
import tr.com.selrerix.app.core.domain.model.SupportCategory

internal suspend fun fetchCategories(viewModel: BisuSupportFAQViewModel): LoadState<List<SupportCategory>> {
    val result = viewModel.categoriesUseCase.repository.getSupportCategories()

    (result as? LoadState.Success<List<SupportCategory>>)?.data?.let { categories ->
        val list = categories.map { SupportCategoryViewData(category = it, isSelected = false) }

        // Replaces the whole categories list, so any earlier selection is dropped.
        viewModel.uiState.update { it.copy(categories = list) }
    }

    return result
}
