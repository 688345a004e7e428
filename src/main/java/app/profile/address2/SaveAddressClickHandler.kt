/*
 * Given view data, sets it as the binding's model and runs pending bindings at once so the layout
 * shows it. It then observes the view model's navigation events with a PopAddressGraphAction for
 * the fragment.
 */
package app.profile.address2

import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.single.BisuProfileSingleAddressFragment
import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.single.BisuProfileSingleAddressViewModel

class SaveAddressClickHandler(
    private val fragment: BisuProfileSingleAddressFragment,
    private val viewModel: BisuProfileSingleAddressViewModel,
) : (BisuProfileSingleAddressViewData) -> Unit {

    override fun invoke(viewData: BisuProfileSingleAddressViewData) {
        with(fragment) {
            with(binding) {
                setModel(viewData)
                executePendingBindings()
            }
            viewModel.navigationEvents.observeEvent(PopAddressGraphAction(fragment))
        }
    }

}
