package app.presentation.minorder

import tr.com.selrerix.app.bisu.presentation.screen.cart.min_order_amount_dialog.BisuMinOrderAmountViewModel

/**
 * Resolves a localized string through the view model.
 */
class ResolveStringLambda(
        val viewModel: BisuMinOrderAmountViewModel
) : (String) -> String {
        /**
         * Looks the key up on every call; nothing is cached here.
         */
        override fun invoke(key: String): String = viewModel.localized.getString(key)
}
