/*
 * Dialog callback that ignores the dialog it receives and re-enables the fragment's action button
 * each time a dialog is handed to it.
 */
package app.accountsuccess

import tr.com.selrerix.app.bisu.presentation.screen.auth.info.BisuCreateAccountSuccessFragment
import tr.com.selrerix.app.core.network.model.Dialog

class EnableButtonOnDialog(
    private val fragment: BisuCreateAccountSuccessFragment,
) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        fragment.binding.actionButton.isEnabled = true
    }
}
