/*
 * Adapts the view model's localized text use case to a plain key-to-text function, looking each
 * key up at call time.
 */
package app.orderdetail

import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailViewModel

class ResolveLocalizedString(
    private val model: BisuOrderDetailViewModel,
) : (String) -> String {
    override operator fun invoke(key: String): String {
        return model.localizedTextUseCase.getString(key)
    }
}
