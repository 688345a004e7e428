/*
 * Reloads cards through getCards, then in its callback selects the card whose id equals cardId, or
 * the sole card when cardId is null.
 */
package app.payment.masterpass

internal fun MasterpassPaymentViewModel.cardsChangedCoroutine(
    cardId: String?
) {
    uiEvents.launch(coroutineScope = scope) {
        getCards {
            state.value.masterpassCards?.let { cards ->
                if (cardId != null) {
                    // An unmatched cardId selects nothing.
                    cards.find { it.id == cardId }?.let(::selectMasterpassCard)
                } else if (cards.size == 1) {
                    selectMasterpassCard(cards.first())
                }
            }
        }
    }
}
