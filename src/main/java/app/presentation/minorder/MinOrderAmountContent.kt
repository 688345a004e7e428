package app.presentation.minorder

import androidx.compose.runtime.Composer
import tr.com.selrerix.app.bisu.presentation.screen.cart.min_order_amount_dialog.BisuMinOrderAmountDialog

/**
 * Delegates to [BisuMinOrderAmountDialog.renderContent] for the Compose body of the
 * minimum order amount dialog.
 */
internal class MinOrderAmountContent(
    private val dialog: BisuMinOrderAmountDialog
) : (Composer, Int) -> Unit {

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Renders unless the masked changed flags equal 0x2 and the composer allows skipping. When
        // both hold, skipToGroupEnd keeps the previous output.
        if (changed and 0x0000_000B != 0x0000_0002 || composer.skipping.not()) {
            BisuMinOrderAmountDialog.renderContent(
                dismissible = dialog,
                viewModel = dialog.viewModel,
                composer = composer,
                `$changed` = 0x48,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

}
