/*
 * Entry composable for the dialog. The theme must enclose MinOrderAmountContent so that the
 * content reads theme values when it draws.
 */
package app.presentation.minorder

import androidx.compose.runtime.Composable
import app.theme.BisuTheme
import tr.com.selrerix.app.bisu.presentation.screen.cart.min_order_amount_dialog.BisuMinOrderAmountDialog

/**
 * Wraps the dialog's content in BisuTheme.
 */
@Composable
internal fun MinOrderAmountDialogBody(
    dialog: BisuMinOrderAmountDialog
) {
    BisuTheme {
        MinOrderAmountContent(dialog = dialog)
    }
}
