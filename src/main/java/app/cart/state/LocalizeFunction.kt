/*
 * Callback that turns a key into display text through the view model's localized strings; its
 * shape matches the view data's localized lambda.
 */
package app.cart.state

import tr.com.selrerix.app.bisu.presentation.screen.cart.discount_on_target_price_dialog.BisuDiscountOnTargetPriceViewModel

class LocalizeFunction(
    private val viewModel: BisuDiscountOnTargetPriceViewModel,
) : Function1<String, String> {

    override fun invoke(p1: String): String {
        return viewModel.localized.getString(p1)
    }
}
