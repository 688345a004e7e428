/*
 * Wraps the tip screen content in BisuTheme so that every composable inside uses that theme.
 */
package app.checkout.tip

import androidx.compose.runtime.Composable
import app.theme.BisuTheme
import tr.com.selrerix.app.bisu.presentation.screen.post_order_actions.payment.BisuCheckoutTipFragment

@Composable
fun CheckoutTipScreen(fragment: BisuCheckoutTipFragment) {
    BisuTheme {
        CheckoutTipContent(fragment)
    }
}
