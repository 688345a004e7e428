/*
 * After getCardsContinuation reloads the cards, selects the card whose id equals cardId, or the
 * only card when cardId is null and exactly one exists.
 */
package app.payment.masterpass

internal fun MasterpassPaymentViewModel.cardsChangedCoroutine(
    cardId: String?
) {
    bisuCoroutineScope.launch(scope = scope) {
        getCardsContinuation {
            state.value.masterpassCards?.let { cards ->
                if (cardId != null) {
                    cards.find { it.id == cardId }?.let(::selectMasterpassCard)
                } else if (cards.size == 1) {
                    selectMasterpassCard(cards.first())
                }
            }
        }
    }
}
