package cart.ui

import kotlin.jvm.internal.AdaptedFunctionReference
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartViewModel

class QuantityUpdateRef(model: BisuCartViewModel) :
    AdaptedFunctionReference(
        2,
        model,
        BisuCartViewModel::class.java,
        "updateQuantity",
        "updateQuantity(Ljava/lang/String;I)Lkotlinx/coroutines/Job;",
        8
    ), (String, Int) -> Unit {
    /**
     * Casts the receiver to BisuCartViewModel and drops the Job returned by updateQuantity.
     */
    override fun invoke(productId: String, quantity: Int) {
        (this.receiver as BisuCartViewModel).updateQuantity(productId, quantity)
    }
}
