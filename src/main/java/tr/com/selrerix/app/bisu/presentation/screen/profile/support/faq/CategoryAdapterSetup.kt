/*
 * Configures each row holder of the fragment's category adapter: rows are bound through
 * CategoryItemBinder, and taps go to CategorySelectHandler, which needs the fragment to reach its
 * view model and dialog.
 */
package tr.com.selrerix.app.bisu.presentation.screen.profile.support.faq

import support.SupportCategoryViewData
import tr.com.selrerix.app.library.android.helper.BindingHolder
import app.binding.IconTextBinding
import app.order.state.setOnClick

class CategoryAdapterSetup(
    private val fragment: BisuSupportFAQFragment
) : Function1<BindingHolder<SupportCategoryViewData, IconTextBinding>, Unit> {
    override fun invoke(holder: BindingHolder<SupportCategoryViewData, IconTextBinding>) {
        holder.onBind = CategoryItemBinder(holder)
        holder.setOnClick(CategorySelectHandler(fragment))
    }
}
