package menu

import androidx.lifecycle.LiveData
import app.dalredex.consents
import app.registration.RegisterViewModel
import payment.request.WalletBase
import state.LoginViewState
import state.Resource

/**
 * `MenuItemClickListener(10, viewModel)`: the registration form's start loads the SDK's consent texts (the user
 * agreement's and the data protection notice's addresses) from its server.
 */
class MenuItemClickListener(private val kind: Int, private val target: Any) :
    (WalletBase) -> LiveData<Resource<LoginViewState<*>>> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(request: WalletBase): LiveData<Resource<LoginViewState<*>>> =
        (target as RegisterViewModel).authenticationRepository.consents() as LiveData<Resource<LoginViewState<*>>>
}
