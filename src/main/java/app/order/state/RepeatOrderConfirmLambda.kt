/*
 * Runs when a repeat is confirmed. It starts the repeat request on the fragment's view model and
 * routes failures through RepeatOrderFailureHandler.
 */
package app.order.state

import kotlin.jvm.internal.Lambda
import tr.com.selrerix.app.bisu.domain.model.Order
import tr.com.selrerix.app.bisu.presentation.screen.repeat.order.BisuRepeatOrderFragment

class RepeatOrderConfirmLambda(@JvmField val fragment: BisuRepeatOrderFragment, @JvmField val order: Order) :
    Lambda<Unit>(0), () -> Unit {
    override operator fun invoke() {
        val model = fragment.viewModel
        model.launch(RepeatOrderFailureHandler(model, order)) {
            // True asks the use case to replace the current cart with the order's items.
            repeatOrderCoroutine(model, order, true)
        }
    }
}
