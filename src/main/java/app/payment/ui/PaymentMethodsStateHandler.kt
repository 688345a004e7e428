/*
 * Renders each payment-methods state onto the fragment's binding, then consumes at most one
 * pending UI event. Both lists get posted runnables that wait for their animations before binding
 * scroll and helper behaviour to this state. The oldest event goes to PaymentMethodEventHandler
 * first, then to ViewModelEventHandler, which removes it from the state.
 */
package app.payment.ui

import app.util3.AfterAnimationRunnable
import tr.com.selrerix.app.bisu.presentation.screen.payment.BisuPaymentMethodsFragment

class PaymentMethodsStateHandler(private val fragment: BisuPaymentMethodsFragment) :
    (BisuPaymentMethodsViewData) -> Unit {
    override fun invoke(state: BisuPaymentMethodsViewData) {
        fragment.binding.apply {
            listState = state
            // Flushing now means both lists already hold the new state before the posted runnables
            // run.
            executePendingBindings()
            recyclerViewPaymentMethods.post(
                AfterAnimationRunnable(recyclerViewPaymentMethods, RecyclerScrollBinder(fragment, state))
            )
            recyclerViewAddPaymentMethod.post(
                AfterAnimationRunnable(recyclerViewAddPaymentMethod, RecyclerHelperBinder(fragment, state))
            )

            val eventHandler = PaymentMethodEventHandler(fragment)
            val viewModelHandler = ViewModelEventHandler(fragment.viewModel)

            // Handles the oldest pending event, then marks it as handled
            state.uiEvents.firstOrNull()?.also { event ->
                eventHandler(event)
                viewModelHandler(event)
            }
        }
    }
}
