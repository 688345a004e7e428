/*
 * Pushes each new view data into the fragment's binding and runs pending bindings at once, so
 * views update before this call returns.
 */
package lansatra

import tr.com.selrerix.app.bisu.presentation.screen.cart.campaigns.BisuLansaTraFragment

internal class CampaignSelectAction(
    private val fragment: BisuLansaTraFragment,
): ((BisuLansaTraViewData) -> Unit) {
    override fun invoke(viewData: BisuLansaTraViewData) {
        with(fragment.binding) {
            setState(viewData)
            executePendingBindings()
        }
    }
}
