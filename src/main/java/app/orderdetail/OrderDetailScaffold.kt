/*
 * Composes the detail screen body: a Material Surface holding only the delivery progress content
 * for this view data.
 */
package app.orderdetail

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

class OrderDetailScaffold(
    private val viewData: BisuOrderDetailViewData,
) {
    @Composable
    operator fun invoke() {
        Surface {
            DeliveryProgressContent(
                viewData = viewData,
            )()
        }
    }
}
