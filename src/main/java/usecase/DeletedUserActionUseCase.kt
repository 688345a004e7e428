/*
 * Handles a deleted user by clearing the stored session, then showing the given dialog.
 */
package usecase

import app.network.LogoutHandler
import dialog.DialogEventSource
import tr.com.selrerix.app.core.domain.model.Dialog

internal class DeletedUserActionUseCase(
    private val authLocalGateway: LogoutHandler,
    private val legacyHelper: DialogEventSource,
)
{
    /**
     * If clearSession throws, the exception propagates and no dialog is shown.
     */
    suspend operator fun invoke(dialog: Dialog)
    {
        authLocalGateway.clearSession()
        legacyHelper.showDialog(dialog)
    }
}
