package app.badge

import kotlin.math.max

/**
 * Click action of the minus button: lowers the quantity by one, never below 0.
 */
class QuantityDecrementAction(
    val disabled: Boolean,
    val onQuantityUpdate: (productId: String, quantity: Int) -> Unit,
    val productId: String,
    val quantity: Int,
) : () -> Unit {

    override fun invoke() {
        if (!disabled) {
            // The result is clamped at 0: 3 sends 2, while 1 and 0 both send 0.
            onQuantityUpdate(productId, max(0, quantity - 1))
        }
    }
}
