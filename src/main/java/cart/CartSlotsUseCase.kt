package cart

import app.auth.usecase.GetAuthStatusUseCase
import app.cart.repository.CartRepository
import app.domain.cart.UpdateCartSlotUseCase
import app.model.LoadState
import app.model.LoginState

/**
 * Fills in the delivery slot of a cart that has products but no slot yet: the first active slot
 * of the earliest day is set on the cart. Guests, empty carts and carts with a slot are left as
 * they are, and so is a cart when no slot is active.
 */
class CartSlotsUseCase(
    private val bisuCartLocalDataSource: CartRepository,
    private val updateCartSlotUseCase: UpdateCartSlotUseCase,
    private val getSlotsUseCase: GetSlotsUseCase,
    private val getAuthStatusUseCase: GetAuthStatusUseCase,
) {
    suspend operator fun invoke(): LoadState<Unit> {
        if (getAuthStatusUseCase() != LoginState.LOGGED_IN) return LoadState.success()
        val cart = bisuCartLocalDataSource.fetchCart() ?: return LoadState.success()
        val service = cart.service ?: return LoadState.success()
        if (cart.slot != null || cart.getProducts().isEmpty()) return LoadState.success()
        val slots = when (val result = getSlotsUseCase()) {
            is LoadState.Error -> return result
            is LoadState.Success -> result.data
        }
        val slot = slots.asSequence()
            .flatMap { it.slots.orEmpty().asSequence() }
            .firstOrNull { it.active == true }
            ?: return LoadState.success()
        return updateCartSlotUseCase(service, slot)
    }
}
