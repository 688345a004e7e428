package app.home.activeorders

import app.theme.BisuExtendedColors
import app.theme.BisuTheme
import lazy.f_2
import l0.w_2
import n0.i_2

/**
 * Renders one active order per index, with a divider after each one except the last.
 */
internal class ActiveOrderItemsRenderer(
    private val items: List<ActiveOrderItemViewState>,
    private val itemRenderer: Function2<*, *, *>,
    private val parentChanged: Int,
    private val products: List<ActiveOrderProductItemViewState>,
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
        // The index bits come from composer.h(index) only when the caller left them clear.
        val checked = if (changed and 112 == 0) {
            dirty or if (composer.h(index)) 32 else 16
        } else {
            dirty
        }
        if (checked and 731 != 146 || !composer.s()) {
            orderItem(
                null,
                items[index],
                itemRenderer,
                composer,
                parentChanged and 896 or 64,
                1
            )
            // Divider between items, none after the last one
            if (index < products.lastIndex) {
                composer.e(1950266633)
                val extendedColors = composer.m(BisuTheme.LocalExtendedColors) as BisuExtendedColors
                composer.C()
                w_2.a(null, extendedColors.backgroundVariant, 0.0f, 0.0f, composer, 0, 13)
            }
        } else {
            composer.v()
        }
    }
}
