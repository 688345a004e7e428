package cart.ui

import androidx.compose.runtime.Composable
import app.theme.BisuTheme
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartFragment

/**
 * Top-level Compose content for the cart screen; wraps the cart content in BisuTheme.
 */
@Composable
fun CartScreenContent(fragment: BisuCartFragment) {
    BisuTheme(false) {
        CartScreenLambda(fragment)
    }
}
