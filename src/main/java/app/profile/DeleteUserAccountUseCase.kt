package app.profile

import app.model.LoadState
import usecase.DeletedUserActionUseCase

class DeleteUserAccountUseCase(
    private val accountRepository: AccountRepository,
    private val dialogHandler: DeletedUserActionUseCase
) {

    suspend fun deleteAccount(): LoadState<Unit> {
        val dialog = accountRepository.deleteUserAccount()
        // The handler runs only on success with data; the result is returned unchanged.
        if (dialog is LoadState.Success && dialog.data != null) {
            dialogHandler(dialog.dialog)
        }
        return dialog
    }

}
