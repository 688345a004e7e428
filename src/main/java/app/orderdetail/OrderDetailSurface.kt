/*
 * Outermost composable of the detail screen: applies BisuTheme, then draws OrderDetailScaffold
 * with the same view data.
 */
package app.orderdetail

import androidx.compose.runtime.Composable
import app.theme.BisuTheme

class OrderDetailSurface(
    private val viewData: BisuOrderDetailViewData,
) {
    @Composable
    operator fun invoke() {
        BisuTheme {
            OrderDetailScaffold(
                viewData = viewData,
            )()
        }
    }
}
