/*
 * Stores each cart it receives on the shared helper, replacing the previous one.
 */
package app.payment.ui

import tr.com.selrerix.app.bisu.domain.model.Cart

class ObserveCartCoroutine(private val helper: BasePaymentMethodHelper) {

    suspend operator fun invoke(cart: Cart) {
        helper.cart = cart
    }
}
