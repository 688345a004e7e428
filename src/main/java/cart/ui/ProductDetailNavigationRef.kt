package cart.ui

import kotlin.jvm.internal.FunctionReferenceImpl
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartFragment

class ProductDetailNavigationRef(model: Any?) : FunctionReferenceImpl(
    1, model, BisuCartFragment::class.java, "navigateToProductDetail",
    "navigateToProductDetail(Ljava/lang/String;)V", 0
), (String) -> Unit {
    /**
     * The receiver must be a BisuCartFragment, or the cast throws ClassCastException.
     */
    override fun invoke(productId: String) {
        (this.receiver as BisuCartFragment).navigateToProductDetail(productId)
    }
}
