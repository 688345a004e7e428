/*
 * Supplies the dialog's view-data handler, which ignores the incoming ListItem and only refreshes
 * the bound views, then applies updates.
 */
package presentation.support

import tr.com.selrerix.app.bisu.presentation.screen.profile.support.request.BisuSupportOrderRequestDialog

internal val BisuSupportOrderRequestDialog.viewDataHandler: (ListItem) -> Unit
    get() = {
        binding.apply {
            refreshViews()
            applyWithUpdates()
        }
    }
