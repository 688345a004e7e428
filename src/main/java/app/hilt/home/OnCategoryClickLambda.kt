/*
 * Turns a click on a category row into a callback with that category's id.
 */
package app.hilt.home

class OnCategoryClickLambda(
    private val onCategoryClick: (categoryId: String) -> Unit,
) : Function1<BisuHomeCategoriesViewData, Unit> {
    override fun invoke(viewData: BisuHomeCategoriesViewData) {
        onCategoryClick(viewData.serviceCategory.id)
    }
}
