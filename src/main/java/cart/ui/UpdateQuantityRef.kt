package cart.ui

import kotlin.jvm.internal.AdaptedFunctionReference
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartViewModel

class UpdateQuantityRef(model: Any?) :
    AdaptedFunctionReference(
        2,
        model,
        BisuCartViewModel::class.java,
        "updateQuantity",
        "updateQuantity(Ljava/lang/String;I)Lkotlinx/coroutines/Job;",
        8
    ), (String, Int) -> Unit {
    /**
     * A receiver that is not a BisuCartViewModel throws ClassCastException. The returned Job is
     * dropped.
     */
    override fun invoke(productId: String, quantity: Int) {
        (this.receiver as BisuCartViewModel).updateQuantity(productId, quantity)
    }
}
