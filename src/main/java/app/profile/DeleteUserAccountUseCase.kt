package app.profile

import app.model.LoadState
import app.network.source.SubscriberDataSourceImpl
import usecase.DeletedUserActionUseCase

class DeleteUserAccountUseCase internal constructor(
    private val accountRepository: SubscriberDataSourceImpl,
    private val dialogHandler: DeletedUserActionUseCase
) {

    suspend fun deleteAccount(): LoadState<Unit> {
        val dialog = accountRepository.deleteUserAccount()
        // The handler runs only on success with data and a server dialog to show; the result is
        // returned unchanged.
        if (dialog is LoadState.Success && dialog.data != null) {
            dialog.dialog?.let { dialogHandler(it) }
        }
        return dialog
    }

}
