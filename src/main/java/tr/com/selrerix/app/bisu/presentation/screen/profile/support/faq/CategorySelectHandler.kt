/*
 * Handles a tap on a category row: it records the tap, marks only the tapped category as selected,
 * then selects a lone service directly or asks for the service sheet, and closes the category
 * sheet.
 */
package tr.com.selrerix.app.bisu.presentation.screen.profile.support.faq

import kotlinx.coroutines.flow.update
import support.SupportAnalytics
import support.SupportCategoryViewData

class CategorySelectHandler(
    private val fragment: BisuSupportFAQFragment
) : Function1<SupportCategoryViewData, Unit> {
    override fun invoke(item: SupportCategoryViewData) {
        with(fragment.viewModel) {
            tracker.dispatch(SupportAnalytics.categoryTapEvent)
            val categories = uiState.value.categories?.map {
                // Categories are matched by id, so tapping id 3 in [1, 3, 5] gives flags false,
                // true, false.
                SupportCategoryViewData(it.category, it.category.id == item.category.id)
            }
            uiState.update {
                it.copy(categories = categories)
            }
            // Nothing further happens if the services have not loaded before a category is tapped.
            val services = uiState.value.services ?: return@with
            // With exactly one service, the service sheet is skipped and its topics load at once.
            if (services.size == 1) {
                onServiceSelected(services.first().service)
            } else {
                serviceSelectEvent.call()
            }
        }
        // return@with leaves only the with block, so the category sheet is dismissed even when
        // services have not loaded.
        fragment.categoryDialog.dismiss()
    }
}
