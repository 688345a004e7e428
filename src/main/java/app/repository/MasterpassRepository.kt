/*
 * Contract for fetching, observing, saving and clearing Masterpass cards. Every member except the
 * flow accessor suspends.
 */
package app.repository

import app.selrerix.storage.MasterpassCardsFlow
import tr.com.selrerix.app.core.payment.masterpass.MasterpassCard

interface MasterpassRepository {
    suspend fun fetchCards(): List<MasterpassCard>

    fun cardsFlow(): MasterpassCardsFlow

    suspend fun saveCards(cards: List<MasterpassCard>)

    suspend fun clearCards()

}
