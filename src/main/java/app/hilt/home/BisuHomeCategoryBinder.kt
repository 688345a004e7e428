/*
 * Fills a category row from its view data by setting it on the holder's binding, then running
 * pending bindings at once so the row shows it immediately.
 */
package app.hilt.home

import app.binding.ViewBaseBinding
import tr.com.selrerix.app.library.android.helper.BindingHolder

class BisuHomeCategoryBinder(
    private val binder: BindingHolder<BisuHomeCategoriesViewData, ViewBaseBinding>,
) : Function1<BisuHomeCategoriesViewData, Unit> {
    override fun invoke(viewData: BisuHomeCategoriesViewData) {
        binder.binding.apply {
            setItem(viewData)
            executePendingBindings()
        }
    }
}
