package tippayment

import app.cart.repository.PaymentMethodRepository
import app.repository.MasterpassRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import tr.com.selrerix.app.core.domain.model.PaymentMethod
import tr.com.selrerix.app.core.domain.model.PaymentMethodType
import tr.com.selrerix.app.core.payment.masterpass.MasterpassCard

/**
 * The payment method chosen for a tip, kept in memory. Like the cart's, a Masterpass method whose
 * card is no longer among the saved cards counts as none.
 */
class GetInMemoryTipPaymentMethodFlowUseCase(
    private val paymentMethodLocalDataSource: PaymentMethodRepository,
    private val masterpassCardsLocalDataSource: MasterpassRepository
) {
    operator fun invoke(): Flow<PaymentMethod?> = combine(
        paymentMethodLocalDataSource.selectionState,
        masterpassCardsLocalDataSource.cardsFlow(),
    ) { paymentMethod: PaymentMethod?, cards: List<MasterpassCard> ->
        if (paymentMethod?.type != PaymentMethodType.MASTERPASS || cards.any { it.id == paymentMethod.cardId }) {
            paymentMethod
        } else {
            null
        }
    }
}
