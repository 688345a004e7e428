/*
 * Supplies the dialog's event handler: on a success event it publishes true as a navigation result
 * under a fixed key, then closes the dialog by popping the back stack.
 */
package presentation.support

import androidx.navigation.fragment.findNavController
import navigation.setNavigationResult
import tr.com.selrerix.app.bisu.presentation.screen.profile.support.request.BisuSupportOrderRequestDialog

internal val BisuSupportOrderRequestDialog.eventHandler: (SupportOrderEvent) -> Unit
    get() = {
        when (it) {
            SupportOrderEvent.SuccessEvent -> {
                setNavigationResult("SUPPORT_ORDER_REQUEST_SUCCESS_RESULT", true)
                findNavController().popBackStack()
            }
        }
    }
