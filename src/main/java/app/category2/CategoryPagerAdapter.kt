/*
 * Supplies one detail fragment per service category to a ViewPager2 and compares category lists so
 * that changes can be dispatched as item-level updates. The list is mutable and read by every
 * createFragment and getItemCount call, so callers replace it and then notify the adapter.
 */
package app.category2

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.category3.BisuCategoryDetailFragment
import tr.com.selrerix.app.bisu.domain.model.ServiceCategory

class CategoryPagerAdapter(fragment: Fragment, categories: List<ServiceCategory>?) : FragmentStateAdapter(fragment) {
    /**
     * A null list becomes empty, so the pager starts with zero pages.
     */
    var categories = categories.orEmpty()

    override fun createFragment(position: Int): Fragment {
        val fragment = BisuCategoryDetailFragment()
        fragment.arguments = Bundle().apply {
            // The detail fragment receives only the category id, under the CATEGORY_ID key.
            putString("CATEGORY_ID", categories[position].id)
        }
        return fragment
    }

    override fun getItemCount() = categories.size

    class CategoryDiffCallback(
        private val oldList: List<ServiceCategory>,
        private val newList: List<ServiceCategory>
    ) : DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        /**
         * Items match by id, and their contents count as equal when the names match, so a change
         * in any other field goes unreported.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = oldList[oldItemPosition].id == newList[newItemPosition].id

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = oldList[oldItemPosition].name == newList[newItemPosition].name

        /**
         * Every changed item gets the same one-element payload, whatever actually differed.
         */
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            return listOf(DiffPayload.VALUE)
        }

        private enum class DiffPayload {
            VALUE
        }
    }
}
