package app.presentation.minorder

import androidx.compose.runtime.Composer
import tr.com.selrerix.app.bisu.presentation.screen.cart.min_order_amount_dialog.BisuMinOrderAmountDialog
import tr.com.selrerix.app.bisu.presentation.screen.cart.min_order_amount_dialog.BisuMinOrderAmountViewModel

/**
 * Invokes [BisuMinOrderAmountDialog.renderContent] with the dialog, its view model, the composer and
 * the stored `$changed` flags to implement [Function2.invoke].
 */
internal class MinOrderAmountDialogContentAction(
    private val dismissible: BisuMinOrderAmountDialog,
    private val viewModel: BisuMinOrderAmountViewModel,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {

    /**
     * The incoming changed argument is not used. The flags captured at construction are passed
     * instead, with the lowest bit forced on by the or 1.
     */
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        BisuMinOrderAmountDialog.renderContent(
            dismissible = dismissible,
            viewModel = viewModel,
            composer = composer,
            `$changed` = changedFlags or 1,
        )
    }

}
