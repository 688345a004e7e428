/*
 * Takes a position and an optional string as a pair and posts a CategoryTabRunnable built from
 * them to the category tabs view. The runnable goes to the view's message queue rather than
 * running immediately.
 */
package app.category2

import tr.com.selrerix.app.bisu.presentation.screen.category.BisuCategoriesFragment

internal class OnSelectedPositionChanged
internal constructor(
    private val fragment: BisuCategoriesFragment
) : Function1<Pair<Int, String?>, Unit> {

    override fun invoke(selectedCategoryPosition: Pair<Int, String?>) {
        val (position, name) = selectedCategoryPosition
        val binding = fragment.binding
        binding.categoryTabs.post(CategoryTabRunnable(position, 0, fragment, name))
    }
}
