package app.selrerix.orders

import app.checkout.tip.OnCheckoutReference
import app.model.LoadState
import app.payment.masterpass.MasterpassVerifyUserResult
import ixlato.mobi.waterboyandroid.AppRunner.build
import ixlato.mobi.waterboyandroid.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tippayment.UpdateInMemoryTipPaymentMethodUseCase
import tr.com.selrerix.app.bisu.domain.model.Tip
import tr.com.selrerix.app.bisu.domain.model.TipType
import tr.com.selrerix.app.bisu.presentation.screen.cart.tip.BisuTipsViewModel
import tr.com.selrerix.app.bisu.presentation.screen.post_order_actions.BisuPostOrderActionsViewModel
import tr.com.selrerix.app.bisu.presentation.screen.post_order_actions.payment.BisuCheckoutTipViewModel
import tr.com.selrerix.app.core.domain.model.PaymentMethod
import tr.com.selrerix.app.core.domain.model.PaymentMethodType
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.core.payment.masterpass.MasterpassVerifyType

/**
 * The tip payment with a card's first Masterpass purchase: Masterpass asks for 3-D Secure, so the
 * tip's view model keeps the purchase, stops loading and asks for the 3-D step (with the purchase's
 * order number) instead of sending the tip; once the user is verified the tip goes out with that
 * purchase, with the token the 3-D step handed back. (The 3-D screen itself is MasterpassCheckoutJobTest's;
 * here its result is handed over as it would.)
 */
@RunWith(RobolectricTestRunner::class)
class TipPaymentRulesTest {

    @Test
    fun aCardsFirstPurchaseWaitsFor3dSecureBeforeTheTipIsSent() {
        val network = OrdersNetwork.ofTheApp()
        val orders = BisuOrdersDataSourceFor(network)
        val number = network.call {
            network.personWithAnOrder("5307005544").also { orders.completeOrder(Service.LMD, it) }
        }
        OrdersScreens.launch()
        MasterpassCards.register("Yeni kart", paidWithBefore = false)
        // what the post-order actions and the tip payment selection leave behind
        BisuPostOrderActionsViewModel.orderNumber = number
        BisuPostOrderActionsViewModel.totalAmount = 10.0
        BisuTipsViewModel.defaultState.value = Tip("tip-10", TipType.AMOUNT, 10.0)
        build<UpdateInMemoryTipPaymentMethodUseCase>()(PaymentMethod(type = PaymentMethodType.MASTERPASS, cardName = "Yeni kart"))
        fun receipt() = (network.call { orders.getOrderDetail(Service.LMD, number) } as LoadState.Success).data.receiptPrice!!
        val withoutTip = receipt()

        val model = build<BisuCheckoutTipViewModel>()
        OnCheckoutReference(model)()
        assertTrue(AppRunner.idleUntil { model.verifyUserWithOtpEvent.value != null })
        val (verify, purchaseOrderNo) = model.verifyUserWithOtpEvent.value!!
        assertEquals(MasterpassVerifyType.VERIFY_USER_2, verify.verifyType)
        assertTrue(purchaseOrderNo.isNotEmpty())
        assertFalse(model.loadingState.value)
        assertEquals(withoutTip, receipt(), 0.0)

        model.onUserVerified(MasterpassVerifyUserResult(verify.method, MasterpassCards.pass3dSecure(), null))
        assertTrue(AppRunner.idleUntil { receipt() == withoutTip + 10.0 })
    }
}
