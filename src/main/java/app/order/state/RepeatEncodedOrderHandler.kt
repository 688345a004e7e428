package app.order.state

import kotlinx.serialization.json.Json
import tr.com.selrerix.app.bisu.domain.model.Order
import tr.com.selrerix.app.bisu.presentation.screen.repeat.order.BisuRepeatOrderFragment

/**
 * Decodes an order passed as a JSON string and hands it to the view model to repeat.
 */
class RepeatEncodedOrderHandler(private val fragment: BisuRepeatOrderFragment) : (String) -> Unit {
    override fun invoke(encodedOrder: String) {
        // Malformed JSON or a shape that doesn't match Order throws here, and onRepeatOrder is not
        // called.
        val order = Json.decodeFromString<Order>(Order.serializer(), encodedOrder)
        fragment.viewModel.onRepeatOrder(order)
    }
}
