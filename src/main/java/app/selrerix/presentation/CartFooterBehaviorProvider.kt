/*
 * Supplies, on demand, the BottomSheetBehavior attached to the cart footer's bottom sheet view, so
 * callers can resolve it only when it is first needed.
 */
package app.selrerix.presentation

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import tr.com.selrerix.app.bisu.presentation.widget.CartFooterView

class CartFooterBehaviorProvider(
    private val footerView: CartFooterView,
) : () -> BottomSheetBehavior<View> {

    override fun invoke(): BottomSheetBehavior<View> {
        return BottomSheetBehavior.from(footerView.binding.bottomSheet)
    }
}
