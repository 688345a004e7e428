package app.selrerix.orders

import android.widget.Button
import androidx.core.net.toUri
import androidx.navigation.fragment.NavHostFragment
import app.model.LoadState
import ixlato.mobi.waterboyandroid.AppRunner
import ixlato.mobi.waterboyandroid.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import androidx.lifecycle.SavedStateHandle
import app.home.ComposeNodes
import app.masterpass.usecase.GetMasterpassCardsUseCase
import ixlato.mobi.waterboyandroid.AppRunner.build
import ixlato.mobi.waterboyandroid.AppRunner.call
import tr.com.selrerix.app.bisu.domain.model.PaymentMethodSource
import tr.com.selrerix.app.bisu.presentation.screen.payment.BisuPaymentMethodsViewModel
import tr.com.selrerix.app.bisu.presentation.screen.post_order_actions.BisuPostOrderActionsViewModel
import tr.com.selrerix.app.bisu.presentation.screen.post_order_actions.payment.BisuCheckoutTipFragment
import tr.com.selrerix.app.core.domain.model.PaymentMethodType
import tr.com.selrerix.app.bisu.domain.model.Order
import tr.com.selrerix.app.bisu.presentation.screen.cart.tip.BisuTipsFragment
import tr.com.selrerix.app.bisu.presentation.screen.post_order_actions.BisuPostOrderActionsFragment
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.BisuOrdersFragment
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailFragment
import tr.com.selrerix.app.core.domain.model.Service

/**
 * From the program's start: a person whose market order was delivered opens it from the order
 * history and taps "Rate order", which opens the post-order actions screen with the tips for the
 * courier; they pick a tip, give two stars, pick a complaint reason, write what went wrong and send
 * it, and the server keeps the rating. The tip's payment screen follows: they choose their Masterpass
 * card for tips and send the tip; the card is charged through the Masterpass stand-in and the server
 * adds the tip to the order.
 */
@RunWith(RobolectricTestRunner::class)
class PostOrderActionsJobTest {

    @Test
    fun aDeliveredOrderIsRatedWithAComplaintAndTheCourierTipped() {
        val network = OrdersNetwork.ofTheApp()
        val orders = BisuOrdersDataSourceFor(network)
        val number = network.call {
            network.personWithAnOrder("5307005511").also { orders.completeOrder(Service.LMD, it) }
        }

        val app = OrdersScreens.launch()
        app.navController.navigate("bisu://bisu/orders".toUri())
        val list = app.await<BisuOrdersFragment>().getBinding2().recyclerView
        assertTrue(AppRunner.idleUntil { list.adapter?.itemCount == 1 })
        tapRow(list, 0)
        val detail = app.await<BisuOrderDetailFragment>()
        val actions = detail.getBinding2().orderActionsView
        assertTrue(AppRunner.idleUntil { actions.childCount > 0 })
        (0 until actions.childCount).map { actions.getChildAt(it) as Button }.single { it.text == "Rate order" }.performClick()

        val screen = app.await<BisuPostOrderActionsFragment>()
        assertTrue(AppRunner.idleUntil { screen.viewModel.messageFlow.value.order != null })
        assertEquals(number, screen.viewModel.messageFlow.value.order!!.orderNumber)
        // the tips for the courier are listed inside it (bisu_tips_graph)
        val tips = screen.childFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        assertTrue(AppRunner.idleUntil { tips.childFragmentManager.primaryNavigationFragment is BisuTipsFragment })
        val tipRows = (tips.childFragmentManager.primaryNavigationFragment as BisuTipsFragment).getBinding2().recyclerView
        assertTrue(AppRunner.idleUntil { (tipRows.adapter?.itemCount ?: 0) > 1 })
        tapRow(tipRows, 0)
        // the server works out what the chosen tip (the seed's first, 10 TL) comes to for this order
        assertTrue(AppRunner.idleUntil { BisuPostOrderActionsViewModel.totalAmount == 10.0 })
        val binding = screen.getBinding2()
        binding.ratingBar.rating = 2f
        val reasons = binding.itemList
        assertTrue(AppRunner.idleUntil { (reasons.adapter?.itemCount ?: 0) > 0 })
        tapRow(reasons, 0)
        binding.commentInput.setText("The apples were bruised")
        AppRunner.idleUntil(1_000) { false }
        val state = screen.viewModel.messageFlow.value
        assertEquals(2, state.star)
        assertEquals(state.complaintReasons!!.first(), state.selectedComplaintReason)
        binding.positiveButton.performClick()

        // the server has the rating: the order offers no rating any more
        assertTrue(AppRunner.idleUntil {
            val order = network.call { orders.getOrderDetail(Service.LMD, number) } as LoadState.Success
            order.data.actions.orEmpty().any { it.id == Order.Action.Id.RATING && it.isAvailable == false }
        })

        // with a tip chosen, the tip's payment follows
        val payment = app.await<BisuCheckoutTipFragment>()
        assertEquals(false, payment.viewModel.uiState.value.isPaymentMethodSelected)
        // The payment methods of a tip, as the payment graph lists them in single selection mode
        // (BisuPaymentMethodsFragment, which shows them, is still out of the build; its view model is
        // the app's): the server's tip methods. The choice is made with the arguments of
        // BisuTipPaymentMethodSelectionFragment, which hosts that graph too.
        val tipMethods = build<BisuPaymentMethodsViewModel>(
            SavedStateHandle(mapOf("isSelectModeOn" to true, "paymentMethodSource" to PaymentMethodSource.TIP_LOCAL))
        )
        tipMethods.viewState.observeForever { }
        assertTrue(AppRunner.idleUntil { tipMethods.viewState.value?.availablePaymentMethods != null })
        assertEquals(listOf(PaymentMethodType.MASTERPASS), tipMethods.viewState.value!!.availablePaymentMethods)
        // The person has a Masterpass card they paid with before; Masterpass starts for the row and
        // lists it, and a tap on it chooses it for the tip.
        MasterpassCards.register("Maas karti", paidWithBefore = true)
        val card = (call { build<GetMasterpassCardsUseCase>().getCards(Service.LMD) } as LoadState.Success).data.single()
        val choice = build<BisuPaymentMethodsViewModel>(
            SavedStateHandle(mapOf("isSelectModeOn" to true, "isSingleSelectionModeOn" to false, "paymentMethodSource" to PaymentMethodSource.TIP_LOCAL))
        )
        choice.masterpassViewModel.selectMasterpassCard(card)
        assertTrue(AppRunner.idleUntil { payment.viewModel.uiState.value.isPaymentMethodSelected })

        val send = checkNotNull(ComposeNodes.tappable(payment.requireView(), payment.viewModel.uiState.value.sendTipText)) {
            ComposeNodes.describe(payment.requireView())
        }
        ComposeNodes.tap(send)
        // the server has the tip: the order's receipt now carries it
        assertTrue(AppRunner.idleUntil {
            val order = (network.call { orders.getOrderDetail(Service.LMD, number) } as LoadState.Success).data
            order.receiptPrice == order.price!! + 10.0 && order.checkoutDetails.orEmpty().any { it.title == "Tip (after delivery)" }
        })
    }
}
