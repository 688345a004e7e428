/*
 * Saves the address built from current state. Outside edit mode it creates a new address; in edit
 * mode it updates the address whose addressId is in state. Both paths turn loading on before the
 * call and off after it. They fire a navigation event only when the result is a Success carrying
 * data, and return the result unchanged.
 */
package app.profile.address2

import app.model.LoadState
import kotlinx.coroutines.CoroutineScope
import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.single.BisuProfileSingleAddressViewModel

internal class ProceedAddressSuspendLambda(
    private val isEditMode: Boolean,
    private val viewModel: BisuProfileSingleAddressViewModel
) : suspend (CoroutineScope) -> LoadState<*> {
    override suspend operator fun invoke(scope: CoroutineScope): LoadState<*> {
        // Creates a new address, or updates the current one in edit mode
        if (!isEditMode) {
            viewModel.setLoading(true)
            val response = viewModel.mapSnapshotUseCase.create(
                viewModel.currentState().toRequestModel()
            )
            if ((response as? LoadState.Success)?.data != null) {
                viewModel.navigationEvents.fire()
            }
            viewModel.setLoading(false)
            return response
        }
        viewModel.setLoading(true)
        // Edit mode needs addressId already in state, as SingleAddressSuspendLambda sets it; a
        // null id throws at the !!.
        val response = viewModel.locationUseCase.update(
            viewModel.currentState().toRequestModel(),
            viewModel.currentState().addressId!!
        )
        if ((response as? LoadState.Success)?.data != null) {
            viewModel.navigationEvents.fire()
        }
        viewModel.setLoading(false)
        return response
    }
}
