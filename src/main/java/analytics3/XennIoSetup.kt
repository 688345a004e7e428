package analytics3

import app.tracking.TrackableBuilder

class XennIoSetup(
    private val orderId: String,
    private val quantity: Int,
    private val label: String,
) : (TrackableBuilder) -> Unit
{
    override fun invoke(builder: TrackableBuilder) = with (builder) {
        // The order id is sent as the search text and the label as the categories; brands are
        // always null.
        ecommerceBlock = {
            ecommerceTracker.logSearch(
                searchText = orderId,
                quantity = quantity,
                brands = null,
                categories = label
            )
        }
    }
}
