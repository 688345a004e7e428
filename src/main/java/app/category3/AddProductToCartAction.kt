/*
 * Wraps an add-to-cart request for one product and quantity as a no-argument callback that, when
 * invoked, runs ForceUpdateQuantityAction inside a coroutine launched on the fragment's view
 * model.
 */
package app.category3

import presentation.base.launchDefault

class AddProductToCartAction(private val fragment: BisuCategoryDetailFragment, private val productId: String, private val quantity: Int) :
    () -> Unit {
    override fun invoke() {
        val vm = fragment.viewModel
        vm.launchDefault {
            ForceUpdateQuantityAction(
                vm,
                productId,
                quantity
            )(this)
        }
    }
}
