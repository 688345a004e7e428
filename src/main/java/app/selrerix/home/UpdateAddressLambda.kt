/*
 * Sets the given address active from the fragment through the view model's default launcher.
 */
package app.selrerix.home

import presentation.base.launchDefault
import tr.com.selrerix.app.bisu.presentation.screen.home.home.BisuHomeFragment

internal class UpdateAddressLambda(
    private val fragment: BisuHomeFragment,
    private val addressId: String,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.run {
            launchDefault {
                // Needs a cart with a service in home state; the !! throws otherwise.
                val service = homeState.value.cart?.service!!
                // The address update runs only after configRepository returns for that service.
                configRepository(service).also {
                    updateActiveAddressUseCase(addressId)
                }
            }
        }
    }
}
