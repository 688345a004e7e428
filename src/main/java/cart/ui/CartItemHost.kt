package cart.ui

import androidx.compose.runtime.Composer
import coroutines.d0_2
import app.theme.BisuTheme
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartFragment

class CartItemHost(
    private val fragment: BisuCartFragment,
    private val viewData: CartProductViewData
) :
    Function2<Composer, Int, Unit> {
    /**
     * Skips redraw under the same flag rule; otherwise it themes the per-row stepper content.
     */
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            BisuTheme(
                false,
                d0_2.E(
                    composer,
                    1434746772,
                    CartItemContent(fragment, viewData)
                ),
                composer,
                48,
                1
            )
        }
    }
}
