/*
 * Forwards each call to the view's proceed-click listener and does nothing when none is set.
 */
package app.selrerix.presentation

import tr.com.selrerix.app.bisu.presentation.widget.CartFooterView

internal class CartFooterProceedAction(private val view: CartFooterView) : () -> Unit {

    override fun invoke() {
        view.onProceedClick?.invoke()
    }
}
