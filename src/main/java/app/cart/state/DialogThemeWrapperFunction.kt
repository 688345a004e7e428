package app.cart.state

import androidx.compose.runtime.Composer
import app.theme.BisuTheme
import coroutines.composableLambda
import tr.com.selrerix.app.bisu.presentation.screen.cart.discount_on_target_price_dialog.BisuDiscountOnTargetPriceDialog

class DialogThemeWrapperFunction(
    private val dialog: BisuDiscountOnTargetPriceDialog,
) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        // Nothing changed and the composer allows skipping.
        if ((p2 and 0b1011) == 0b0010 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            // Wraps the body in BisuTheme. A new DialogBodyFunction is created on each non-skipped
            // call and reads dialog.viewModel when invoked.
            BisuTheme(
                false,
                composableLambda(p1, -1975743526, DialogBodyFunction(dialog)),
                p1,
                0b110000,
                1
            )
        }
    }
}
