package cart.ui

import androidx.compose.runtime.Composer
import coroutines.d0_2
import app.theme.BisuTheme
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartFragment

/**
 * Top-level Compose content for the cart screen; wraps the cart lambda in BisuTheme.
 */
class CartScreenContent(
    private val fragment: BisuCartFragment
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The masked changed flags are compared to 2; only with that and a skipping composer is
        // redraw skipped.
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            BisuTheme(false, d0_2.E(composer, 1748888158, CartScreenLambda(fragment)), composer, 48, 1)
        }
    }
}
