package app.home.activeorders

import lazy.f_2
import n0.i_2
import y0.h_2

/**
 * Draws the product image at each index of items, passing the shared state to every image.
 */
internal class ActiveOrderProductItemsLambda(
    private val items: List<ActiveOrderProductItemViewState>,
    private val state: h_2,
    private val parentChanged: Int,
) : Function4<f_2, Int, i_2, Int, Unit> {
    override fun invoke(
        itemScope: f_2,
        index: Int,
        composer: i_2,
        changed: Int,
    ) {
        // Record which arguments changed so the item can be skipped when nothing did
        val dirty = if (changed and 14 == 0) {
            (if (composer.F(itemScope)) 4 else 2) or changed
        } else {
            changed
        }
        // The index bits come from composer.h(index) only when the caller left them clear, as with
        // itemScope above.
        val checked = if (changed and 112 == 0) {
            dirty or if (composer.h(index)) 32 else 16
        } else {
            dirty
        }
        if (checked and 731 != 146 || !composer.s()) {
            productImage(
                state,
                items[index],
                composer,
                parentChanged and 14 or 64,
                0
            )
        } else {
            composer.v()
        }
    }
}
