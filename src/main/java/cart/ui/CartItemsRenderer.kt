package cart.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.badge.ProductViewState
import app.badge.showProductCard

/**
 * Renders the product card for one lazy-list index, skipping it when its inputs are unchanged.
 */
internal class CartItemsRenderer(
    private val productViewStates: List<ProductViewState>,
    private val columns: Int,
    private val attemptSelectProduct: (ProductViewState) -> Unit,
    private val cartEditor: (ProductViewState) -> Unit,
    private val onAddToCart: (ProductViewState, Int) -> Unit,
    private val changed: Int
) :
    (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(p1: LazyItemScope, p2: Int, p3: Composer, p4: Int) {
        // Skips the item when neither the scope, the index nor the item changed.
        var dirty = p4
        // Bits the caller left unset, 0xe for the scope and 0x70 for the index, are filled from
        // Composer.changed.
        if (p4 and 0xe == 0) {
            dirty = (if (p3.changed(p1)) 4 else 2) or p4
        }
        if (p4 and 0x70 == 0) {
            dirty = dirty or (if (p3.changed(p2)) 32 else 16)
        }
        if (dirty and 0x2db == 146 && p3.skipping) {
            p3.skipToGroupEnd()
        } else {
            // p2 must be a valid index into productViewStates.
            val productViewState = productViewStates[p2]
            var itemDirty = dirty and 0xe
            if (itemDirty and 0x70 == 0) {
                itemDirty = itemDirty or (if (p3.changed(productViewState)) 32 else 16)
            }
            if (itemDirty and 0x2d1 == 144 && p3.skipping) {
                p3.skipToGroupEnd()
            } else {
                // The item's change bits move into the card's first slot; the other slots are
                // remapped from changed.
                showProductCard(
                    productViewState,
                    yb.a_2.o(d0.l1_2.k(Modifier, columns), 4),
                    attemptSelectProduct,
                    cartEditor,
                    onAddToCart,
                    p3,
                    ((itemDirty shr 3) and 0xe) or ((changed shr 15) and 0x380) or
                        ((changed shl 3) and 0x1c00) or ((changed shr 6) and 0xe000),
                    0
                )
            }
        }
    }
}
