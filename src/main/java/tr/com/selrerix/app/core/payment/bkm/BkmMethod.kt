/*
 * Serializable enum of three kinds of Bkm operation, encoded by constant name.
 */
package tr.com.selrerix.app.core.payment.bkm

import kotlinx.serialization.Serializable

@Serializable
enum class BkmMethod {
    PAIR_CARD, CHANGE_CARD, PAYMENT
}
