/*
 * Holds the account-deletion use case for the delete-account screen.
 */
package tr.com.selrerix.app.bisu.presentation.screen.profile.info.deleteAccount

import presentation.base.BaseViewModel
import app.profile.DeleteUserAccountUseCase

class BisuProfileDeleteAccountViewModel(val deleteAccountUseCase: DeleteUserAccountUseCase) : BaseViewModel()
