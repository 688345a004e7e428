/*
 * Sets up each category row holder: a click passes the row's category id to the given callback,
 * and each bind fills the row through BisuHomeCategoryBinder.
 */
package app.hilt.home

import app.binding.ViewBaseBinding
import tr.com.selrerix.app.library.android.helper.BindingHolder

class ConfigureAdapterLambda(
    private val onCategoryClick: (categoryId: String) -> Unit,
) : Function1<BindingHolder<BisuHomeCategoriesViewData, ViewBaseBinding>, Unit> {
    override fun invoke(holder: BindingHolder<BisuHomeCategoriesViewData, ViewBaseBinding>) {
        holder.apply {
            setClickListener(OnCategoryClickLambda(onCategoryClick))
            onBind = BisuHomeCategoryBinder(holder)
        }
    }
}
