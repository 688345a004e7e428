package cart.ui

import app.binding.CheckBoxRowBinding
import coroutines.d0_2
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartFragment
import tr.com.selrerix.app.library.android.helper.BindingHolder
import util.setDebouncedClickListener

class CartItemBinder(
    private val binder: BindingHolder<CartProductViewData, CheckBoxRowBinding>,
    private val fragment: BisuCartFragment
) : Function1<CartProductViewData, Unit> {
    /**
     * Each row bind replaces every listener so they capture the current viewData, not an earlier
     * item's.
     */
    override fun invoke(viewData: CartProductViewData) {
        binder.binding.setItem(viewData)
        // Applies the new item immediately, before listeners and Compose content are attached.
        binder.binding.executePendingBindings()
        binder.binding.buttonChange.setDebouncedClickListener(ChangeButtonClickAction(fragment, viewData))
        binder.binding.composeView.setContent(
            d0_2.F(-1367767768,
                CartItemHost(fragment, viewData), true))
        binder.binding.checkBox.setOnCheckedChangeListener(
            ProductSelectionChangeListener(
                fragment,
                viewData
            )
        )
    }
}
