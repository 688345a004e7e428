/*
 * Pushes view data into the dialog's binding, cast to ButtonRowBinding, then executes pending
 * bindings so the new values apply at once.
 */
package discountedproduct

import app.binding.ButtonRowBinding
import tr.com.selrerix.app.bisu.presentation.screen.cart.discounted_product.BisuDiscountedProductDialog

class ViewDataHandler(private val dialog: BisuDiscountedProductDialog) :
    (DiscountedProductViewData) -> Unit {
    override fun invoke(viewData: DiscountedProductViewData) {
        val binding = dialog.binding as ButtonRowBinding
        binding.setActions(viewData)
        binding.executePendingBindings()
    }
}
