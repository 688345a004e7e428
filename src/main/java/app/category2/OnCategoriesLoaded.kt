/*
 * Applies a newly loaded category list to the categories fragment. It diffs the old list against
 * the new one and pushes the changes into the pager adapter. It then links the tab strip to the
 * pager, rebuilds the tab chips and reports the selected category to the tracker. The adapter,
 * view binding and view model all come from the fragment.
 */
package app.category2

import android.view.View
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import app.tracking.Trackable
import ixlato.mobi.waterboyandroid.R
import com.google.android.material.chip.Chip
import tr.com.selrerix.app.bisu.domain.model.ServiceCategory
import tr.com.selrerix.app.bisu.presentation.screen.category.BisuCategoriesFragment

internal class OnCategoriesLoaded(
    private val fragment: BisuCategoriesFragment
) : Function1<List<ServiceCategory>, Unit> {
    override fun invoke(categories: List<ServiceCategory>) {
        val adapter = fragment.categoriesAdapter
        val diffCallback = CategoryPagerAdapter.CategoryDiffCallback(adapter.categories, categories)
        adapter.categories = categories
        DiffUtil.calculateDiff(diffCallback)
            .dispatchUpdatesTo(AdapterListUpdateCallback(adapter))
        val binding = fragment.binding
        // The tab layout is hidden for zero or one category: sizes 0 and 1 give GONE, and 2 gives
        // VISIBLE.
        binding.tabLayout.visibility = if (categories.size <= 1) View.GONE else View.VISIBLE
        val categoryTabs = binding.categoryTabs
        val pager = binding.pager
        categoryTabs.viewPager = pager
        // Unregistering first stops the same callback from being registered twice when categories
        // are loaded again.
        pager.unregisterOnPageChangeCallback(categoryTabs.pageChangeCallback)
        pager.registerOnPageChangeCallback(categoryTabs.pageChangeCallback)
        val categoryNames = categories.map { it.name ?: "" }
        // Rebuild one chip per category, using its position as the chip id
        val chipGroup = binding.categoryTabs.binding.chipGroup
        chipGroup.removeAllViews()
        categoryNames.forEachIndexed { index, _ ->
            val chip = Chip(binding.categoryTabs.context, null, R.attr.chipCategoryStyle)
            chip.setOnClickListener(binding.categoryTabs.chipClickListener)
            chip.text = categoryNames[index]
            chip.id = index
            chipGroup.addView(chip)
        }
        chipGroup.postInvalidate()
        // The selected position may be -1 or past the end of the view model's state list;
        // getOrNull then returns null, and the tracked id falls back to an empty string.
        val selectedPosition = binding.tabLayout.selectedTabPosition
        val viewModel = fragment.viewModel
        val state = viewModel.categoriesState.value
        val categoryId = state.getOrNull(selectedPosition)?.id ?: ""
        viewModel.tracker.dispatch(
            Trackable.build(
                SelectCategoryAction(categoryId)
            )
        )
    }
}
