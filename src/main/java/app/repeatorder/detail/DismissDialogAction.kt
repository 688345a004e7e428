/*
 * Closes the repeat-order detail dialog without setting any result.
 */
package app.repeatorder.detail

import tr.com.selrerix.app.bisu.presentation.screen.repeat.order.detail.BisuRepeatOrderDetailDialog

class DismissDialogAction(
    private val dialog: BisuRepeatOrderDetailDialog
) : Function0<Unit> {
    override fun invoke() {
        dialog.dismiss()
    }
}
