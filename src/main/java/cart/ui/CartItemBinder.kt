/*
 * Binds one cart product row: on each bind it sets the item on the data binding, then replaces the
 * title click handler, the Compose stepper content and the checkbox listener with ones built for
 * that row's data.
 */
package cart.ui

import app.binding.CheckBoxRowBinding
import extensions.setDebouncedClickListener
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartFragment
import tr.com.selrerix.app.library.android.helper.BindingHolder

class CartItemBinder(
    private val binder: BindingHolder<BisuCartProductViewData, CheckBoxRowBinding>,
    private val fragment: BisuCartFragment
) : Function1<BisuCartProductViewData, Unit> {
    override fun invoke(viewData: BisuCartProductViewData) {
        binder.binding.setItem(viewData)
        // Flushes pending binding changes now rather than on the next frame.
        binder.binding.executePendingBindings()
        // The "change" button of a stock-out product.
        binder.binding.titleText.setDebouncedClickListener(CartOpenDeepLinkLambda(fragment, viewData))
        binder.binding.composeView.setContent {
            CartItemHost(fragment, viewData)
        }
        binder.binding.checkBox.setOnCheckedChangeListener(
            ProductSelectionChangeListener(
                fragment,
                viewData
            )
        )
    }
}
