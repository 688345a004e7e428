/*
 * Binds one address row by setting the view data as the item on the holder's binding.
 */
package addressselection

import tr.com.selrerix.app.library.android.helper.BindingHolder
import app.binding.ContentBaseBinding

class AddressBindingAction(
    private val bindingHelper: BindingHolder<AddressSelectionItemViewData, ContentBaseBinding>,
) : (AddressSelectionItemViewData) -> Unit {
    override fun invoke(viewData: AddressSelectionItemViewData) {
        bindingHelper.binding.run {
            setItem(viewData)
            // Applies the binding at once, so the row shows the new item before it is drawn.
            executePendingBindings()
        }
    }
}
