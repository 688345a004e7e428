/*
 * Exposes the cart's payment method as a flow that re-emits whenever either the stored cart or the
 * Masterpass card list emits. Non-Masterpass methods pass through unchanged. A Masterpass method
 * is enriched with the matching card's last six masked PAN characters, its name and its debit
 * flag.
 */
package cartpayment

import app.cart.repository.CartRepository
import app.repository.MasterpassRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import tr.com.selrerix.app.bisu.domain.model.Cart
import tr.com.selrerix.app.core.domain.model.PaymentMethod
import tr.com.selrerix.app.core.domain.model.PaymentMethodType
import tr.com.selrerix.app.core.payment.masterpass.MasterpassCard

class GetCartPaymentMethodFlowUseCase(
    private val cartLocalDataSource: CartRepository,
    private val masterpassCardsLocalDataSource: MasterpassRepository
) {

    operator fun invoke(): Flow<PaymentMethod?> = combine(
        cartLocalDataSource.cartEvents,
        masterpassCardsLocalDataSource.cardsFlow(),
    ) { cart: Cart?, cardList: List<MasterpassCard> ->
        val originalMethod = cart?.paymentMethod ?: return@combine null
        if (originalMethod.type != PaymentMethodType.MASTERPASS) {
            return@combine originalMethod
        }
        // Emits null rather than the unenriched method when no card in the list has the method's
        // cardId.
        val card = cardList.find { it.id == originalMethod.cardId } ?: return@combine null
        // takeLast returns the whole string if the masked PAN is shorter than six characters.
        val cardNumber = card.maskedPan.takeLast(6)
        val active = card.status.isDebit
        originalMethod.copy(cardBin = cardNumber, cardName = card.name, isDebit = active)
    }.mapLatest { it }

}
