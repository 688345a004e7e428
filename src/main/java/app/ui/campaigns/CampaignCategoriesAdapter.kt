/*
 * Feeds ViewPager2 one CampaignListFragment per campaign category. Each page is keyed by the hash
 * of its category id, so a page's saved state follows its category when the list is reordered or
 * replaced. The nested diff callback compares an old and a new category list, so a caller can turn
 * a list swap into item-level adapter updates.
 */
package app.ui.campaigns

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.base.CampaignListFragment
import tr.com.selrerix.app.core.domain.model.CampaignCategory

class CampaignCategoriesAdapter(fragment: Fragment, categories: List<CampaignCategory>?) :
    FragmentStateAdapter(fragment) {

    /**
     * A null list becomes empty, which gives zero pages.
     */
    var categories: List<CampaignCategory> = categories ?: emptyList()

    /**
     * Must agree with getItemId. When a stored page id no longer maps to any category, this
     * returns false and the pager discards that page's fragment.
     */
    override fun containsItem(itemId: Long): Boolean {
        return categories.map { it.id.hashCode().toLong() }.contains(itemId)
    }

    override fun createFragment(position: Int): Fragment {
        return CampaignListFragment().apply {
            categoryId = categories[position].id
        }
    }

    override fun getItemCount(): Int = categories.size

    /** The category shown at [position] (its tab title comes from here). */
    operator fun get(position: Int): CampaignCategory = categories[position]

    override fun getItemId(position: Int): Long {
        return categories[position].id.hashCode().toLong()
    }

    class CampaignCategoryDiffCallback(
        private val oldList: List<CampaignCategory>,
        private val newList: List<CampaignCategory>
    ) :
        DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int =
            newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].id == newList[newItemPosition].id

        /**
         * Only text is compared. A category whose other fields change while its text stays the
         * same produces no change event.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].text == newList[newItemPosition].text

        /**
         * Every change carries the same one-element payload list, whatever actually differs.
         */
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any {
            return listOf(CampaignPayload.VALUE)
        }

        enum class CampaignPayload {
            VALUE
        }

    }
}
