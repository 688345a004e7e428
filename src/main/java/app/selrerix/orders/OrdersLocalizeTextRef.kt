package app.selrerix.orders

import usecase.LocalizationHelper

internal class OrdersLocalizeTextRef(private val receiver: LocalizationHelper) : (String) -> String {
    override fun invoke(p0: String): String {
        // Forwards the key unchanged to the helper's getString.
        return receiver.getString(p0)
    }
}
