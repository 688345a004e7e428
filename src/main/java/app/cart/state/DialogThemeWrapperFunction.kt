/*
 * Entry composable for the dialog: the theme wraps the body, and the body renders the content with
 * the dialog's view model.
 */
package app.cart.state

import androidx.compose.runtime.Composable
import app.theme.BisuTheme
import tr.com.selrerix.app.bisu.presentation.screen.cart.discount_on_target_price_dialog.BisuDiscountOnTargetPriceDialog

/**
 * Wraps the dialog's content in BisuTheme.
 */
@Composable
fun DialogThemeWrapperFunction(
    dialog: BisuDiscountOnTargetPriceDialog,
) {
    BisuTheme(false) {
        DialogBodyFunction(dialog)
    }
}
