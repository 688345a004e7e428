package presentation.orderresult

import app.navigation.BisuDirections
import app.util3.openUrl
import tr.com.selrerix.app.bisu.domain.model.OrderResult
import tr.com.selrerix.app.bisu.presentation.screen.cart.orderresult.BisuOrderResultFragment

class OrderResultClickListener(private val fragment: BisuOrderResultFragment) :
    Function1<OrderResult, Unit> {

    override fun invoke(orderResult: OrderResult) {
        fragment.binding.setOrderResult(orderResult)
        fragment.binding.buttonCampaignAction.setOnClickListener {
            // Home comes first; then the campaign's link opens (nothing when the order has no
            // campaign action).
            fragment.openUrl(BisuDirections.actionToHomePop())
            openUrl(fragment.requireContext(), orderResult.campaign?.action?.deeplink)
        }
    }
}
