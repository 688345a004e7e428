package deleteaccount

import presentation.base.launchDefault
import tr.com.selrerix.app.bisu.presentation.screen.profile.info.deleteAccount.BisuProfileDeleteAccountFragment

class DeleteAccountAction(private val fragment: BisuProfileDeleteAccountFragment) : Function0<Unit> {
    override fun invoke() {
        val viewModel = fragment.viewModel
        // The deletion runs through launchDefault with the fragment's view model, not directly here.
        viewModel.launchDefault {
            viewModel.deleteAccountUseCase.deleteAccount()
        }
    }
}
