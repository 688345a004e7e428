/*
 * Hosts a cart row's stepper: CartItemContent runs inside BisuTheme with its flag set to false.
 */
package cart.ui

import androidx.compose.runtime.Composable
import app.theme.BisuTheme
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartFragment

/**
 * Themes the per-row stepper content.
 */
@Composable
fun CartItemHost(
    fragment: BisuCartFragment,
    viewData: BisuCartProductViewData
) {
    BisuTheme(false) {
        CartItemContent(fragment, viewData)
    }
}
