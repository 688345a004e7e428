/*
 * Callback that hands its Boolean proceed argument straight to the view model's onProceedClicked.
 */
package cart.ui

import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartViewModel

class ProceedClickedReference(private val model: BisuCartViewModel) : Function1<Boolean, Unit> {
    override fun invoke(proceed: Boolean) {
        model.onProceedClicked(proceed)
    }


}
