package app.home.activeorders

import app.util3.orZero
import lazy.f_2
import n0.i_2

internal class ActiveOrderHeaderLambda(private val state: ActiveOrderItemViewState) :
    Function3<f_2, i_2, Int, Unit> {
    override fun invoke(
        itemScope: f_2,
        composer: i_2,
        changed: Int,
    ) {
        // The title is the item count minus the span count; for example, 5 items with span 2 read
        // "+3".
        if (changed and 81 != 16 || !composer.s()) {
            // Number of order items not shown as product images
            sectionTitle(
                null,
                "+${state.activeOrderElement.order?.orderItems?.size.orZero() - state.getSpanCount()}",
                composer,
                0,
                1
            )
        } else {
            composer.v()
        }
    }
}
