/*
 * Loads the local profile and posts its non-null mail and then its phone number to the view model;
 * a null profile posts nothing.
 */
package obtaren

import tr.com.selrerix.app.bisu.presentation.screen.obtaren.BisuObtaRenViewModel

suspend fun loadUserProfile(viewModel: BisuObtaRenViewModel) {
    viewModel.localProfileUseCase()?.apply {
        mail?.let { viewModel.messageEvent.postValue(it) }
    }?.apply {
        phoneNumber?.let { viewModel.errorMessage.postValue(it) }
    }
}
