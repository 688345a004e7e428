package app.category3

import tr.com.selrerix.app.bisu.presentation.widget.VendorCategoryTabLayout

/** Time the list gets to lay out its new items before a pending subcategory is selected. */
private const val SELECT_DELAY_MS = 300L

/**
 * Checks the chip named [categoryName] after a short delay and scrolls the list to that category.
 * Index 2 keeps the scroll listener from checking other chips while the list moves; it resets
 * when the list comes to rest. An unknown name selects nothing.
 */
internal fun VendorCategoryTabLayout.smoothSelectWithDelay(categoryName: String?) {
    postDelayed({
        val index = categoryNames.indexOf(categoryName)
        if (index >= 0) {
            selectedIndex = 2
            binding.chipGroup.check(index)
            recyclerView?.smoothScrollToPosition(index)
        }
    }, SELECT_DELAY_MS)
}
