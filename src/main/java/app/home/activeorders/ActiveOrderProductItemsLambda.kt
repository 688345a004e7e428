/*
 * Draws the product thumbnail for a given position in the list.
 */
package app.home.activeorders

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * One product thumbnail of an order row.
 */
internal class ActiveOrderProductItemsLambda(
    private val items: List<ActiveOrderProductItemViewState>,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke(index: Int) {
        // The index must be within items, or the list lookup throws.
        productImage(modifier, items[index])
    }
}
