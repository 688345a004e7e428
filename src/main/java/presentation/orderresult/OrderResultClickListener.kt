package presentation.orderresult

import tr.com.selrerix.app.bisu.domain.model.OrderResult
import tr.com.selrerix.app.bisu.presentation.screen.cart.orderresult.BisuOrderResultFragment

class OrderResultClickListener(private val fragment: BisuOrderResultFragment) :
    Function1<OrderResult, Unit> {

    override fun invoke(orderResult: OrderResult) {
        fragment.binding.orderResult = orderResult
        // Each call replaces the button's listener, so a click always uses the latest result.
        fragment.binding.buttonCampaignAction.setOnClickListener {
            orderResult.let {
                // Order numbers pass only when isSuccess is exactly true; false or null opens with
                // null.
                fragment.openOrder(
                    if (it.isSuccess == true) orderResult.newOrderNumberList
                    else null,
                )
            }
        }
    }
}
