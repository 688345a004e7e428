/*
 * Re-runs every binding of the dialog, then replaces the category adapter's list with the new
 * categories, each wrapped as unselected.
 */
package support.ordercategories

import support.SupportCategoryViewData
import tr.com.selrerix.app.bisu.presentation.screen.profile.support.ordercategories.BisuSupportOrderCategoriesDialog

class SupportCategoriesListUpdater(
    private val dialog: BisuSupportOrderCategoriesDialog
) : (BisuSupportOrderCategoriesViewData) -> Unit {

    override fun invoke(viewData: BisuSupportOrderCategoriesViewData) {
        dialog.binding.apply {
            // invalidateAll plus executePendingBindings forces all binding expressions to
            // re-evaluate now.
            invalidateAll()
            executePendingBindings()
        }

        // Each call rebuilds the list with isSelected false for every category.
        dialog.categoryAdapter.submitList(
            viewData.categories.map {
                SupportCategoryViewData(
                    category = it,
                    isSelected = false
                )
            }
        )
    }
}
