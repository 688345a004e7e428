/*
 * A callback that wraps a slot string in the navigation action to the slots dialog and passes it
 * to the fragment's openUrl.
 */
package app.orderdetail

import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailFragment

class SlotsNavigationReference(private val receiver: BisuOrderDetailFragment) :
    Function1<String, Unit> {
    override fun invoke(p1: String) {
        OrderDetailActions.ActionBisuOrderDetailFragmentToBisuSlotsDialogFragment(p1)
            .let(receiver::openUrl)
    }

}
