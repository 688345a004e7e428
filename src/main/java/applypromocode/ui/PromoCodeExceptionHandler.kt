/*
 * Handles a MessageException by copying its message into the dialog state as error text, and
 * reports whether it did so.
 */
package applypromocode.ui

import app.errors.MessageException
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.presentation.screen.campaigns.applypromocode.BisuApplyPromoCodeViewModel

class PromoCodeExceptionHandler(private val model: BisuApplyPromoCodeViewModel) : suspend (Exception) -> Boolean {
    override suspend fun invoke(e: Exception) =
        if (e is MessageException) {
            model.viewData.update { it.copy(errorText = e.message) }
            // Any other exception returns false and is left to the caller.
            true
        } else false
}
