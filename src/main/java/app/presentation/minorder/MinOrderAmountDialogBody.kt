package app.presentation.minorder

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import tr.com.selrerix.app.bisu.presentation.screen.cart.min_order_amount_dialog.BisuMinOrderAmountDialog
import app.theme.BisuTheme

/**
 * Wraps dialog Compose content in [BisuTheme] and delegates to [MinOrderAmountContent].
 */
internal class MinOrderAmountDialogBody(
    private val dialog: BisuMinOrderAmountDialog
) : (Composer, Int) -> Unit {

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // The content is passed 0 as its changed flags, so MinOrderAmountContent always renders
        // inside BisuTheme whenever this body does.
        if (changed and 0x0000_000B != 0x0000_0002 || composer.skipping.not()) {
            BisuTheme {
                MinOrderAmountContent(dialog = dialog)(currentComposer, 0)
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

}
