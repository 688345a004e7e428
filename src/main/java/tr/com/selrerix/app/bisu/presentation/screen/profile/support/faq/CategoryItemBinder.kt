/*
 * Puts a category item on its row's data binding and applies it at once, so a recycled row shows
 * its new item before it is next drawn.
 */
package tr.com.selrerix.app.bisu.presentation.screen.profile.support.faq

import support.SupportCategoryViewData
import tr.com.selrerix.app.library.android.helper.BindingHolder
import app.binding.IconTextBinding

class CategoryItemBinder(
    private val holder: BindingHolder<SupportCategoryViewData, IconTextBinding>
) : Function1<SupportCategoryViewData, Unit> {
    override fun invoke(item: SupportCategoryViewData) {
        holder.binding.setItem(item)
        holder.binding.executePendingBindings()
    }
}
