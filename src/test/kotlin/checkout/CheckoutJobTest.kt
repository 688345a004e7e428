package checkout

import bisu.network.source.BisuOrdersDataSourceImpl
import app.invoice.CreateInvoiceInfoUseCase
import app.model.LoadState
import ixlato.mobi.waterboyandroid.AppRunner.build
import ixlato.mobi.waterboyandroid.AppRunner.call
import datasource.CartLocalDataSourceImpl
import ixlato.mobi.waterboyandroid.AppRunner
import ixlato.mobi.waterboyandroid.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import tr.com.selrerix.app.MainActivity
import org.junit.runner.RunWith
import payments.fillMarketCart
import org.robolectric.RobolectricTestRunner
import repository2.CartApi
import tr.com.selrerix.app.bisu.presentation.screen.cart.checkout.BisuCheckoutFragment
import tr.com.selrerix.app.bisu.presentation.screen.cart.invoiceInfo.BisuCartInvoiceInfoSelectionDialogFragment
import tr.com.selrerix.app.bisu.presentation.screen.cart.orderresult.BisuOrderResultFragment
import tr.com.selrerix.app.core.domain.model.InvoiceInfo
import tr.com.selrerix.app.core.domain.model.InvoiceInfoRequest
import tr.com.selrerix.app.core.domain.model.PaymentMethod
import tr.com.selrerix.app.core.domain.model.PaymentMethodType
import tr.com.selrerix.app.core.domain.model.Service

/**
 * From the app's start: a market cart at an address with a confirmed location goes to the
 * checkout, gets an invoice info picked in the selection dialog, is paid at the door with "do not
 * ring the bell" and a note, and the order result screen shows the order the stand-in made of it.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutJobTest {

    @Test
    fun placeAnOrderPaidAtTheDoor() {
        val activity = AppRunner.signedIn("5307003344")

        // The cart: the market at a confirmed address, five apples (175, above the minimum of 150),
        // paid at the door (PaymentMethodsJobTest tests the payment method selection itself).
        fillMarketCart()
        call { build<CartApi>().updatePaymentMethod(Service.LMD, PaymentMethod(type = PaymentMethodType.PAYATDOOR)) }
            .let { call { build<CartLocalDataSourceImpl>().saveCart((it as LoadState.Success).data) } }
        val invoice = call {
            build<CreateInvoiceInfoUseCase>().createInvoiceInfo(
                InvoiceInfoRequest(type = InvoiceInfo.Type.PERSONAL, name = "Ada", surname = "Yilmaz", taxNumber = "12345678901")
            )
        } as LoadState.Success

        // Cart, then checkout.
        AppRunner.open(activity, "bisu://bisu/cart", R.id.bisuCartFragment)
        activity.navController.navigate(R.id.action_bisuCartFragment_to_bisuCheckoutFragment)
        AppRunner.reach(activity, R.id.bisuCheckoutFragment)
        val checkout = AppRunner.shown<BisuCheckoutFragment>(activity)
        val viewModel = checkout.viewModel
        assertTrue(AppRunner.idleUntil { viewModel.cartState.value.paymentMethod?.type == PaymentMethodType.PAYATDOOR })
        assertTrue(AppRunner.idleUntil { viewModel.cartState.value.cart?.cartItems?.isNotEmpty() == true })

        // The invoice info row opens the selection; picking the new invoice info puts it on the cart.
        checkout.binding.invoiceInfoInclude.root.performClick()
        AppRunner.reach(activity, R.id.BisuCartInvoiceInfoSelectionDialogFragment)
        val dialog = AppRunner.shown<BisuCartInvoiceInfoSelectionDialogFragment>(activity)
        assertTrue(AppRunner.idleUntil { dialog.adapter.currentList.any { it.invoiceInfo?.id == invoice.data.id } })
        val row = dialog.adapter.currentList.indexOfFirst { it.invoiceInfo?.id == invoice.data.id }
        dialog.binding.itemList.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        AppRunner.reach(activity, R.id.bisuCheckoutFragment)
        assertTrue(AppRunner.idleUntil { viewModel.cartState.value.invoiceInfo?.id == invoice.data.id })

        // Note, do not ring the bell, place the order.
        checkout.binding.noteInput.setText("Leave it at the door")
        checkout.binding.termsCheckBox.isChecked = true
        assertTrue(viewModel.cartState.value.doNotDisturb)
        checkout.binding.orderInclude.orderButton.performClick()
        AppRunner.reach(activity, R.id.bisuOrderResultFragment)

        // The result is the stand-in's order: made of this cart, paid at the door.
        val result = AppRunner.shown<BisuOrderResultFragment>(activity)
        assertTrue(AppRunner.idleUntil { result.viewModel.orderResult.value != null })
        val order = result.viewModel.orderResult.value!!
        assertNotNull(order.orderNumber)
        assertEquals(Service.LMD, order.service)
        val placed = (call { build<BisuOrdersDataSourceImpl>().getOrderDetail(Service.LMD, order.orderNumber!!) } as LoadState.Success).data
        assertEquals(PaymentMethodType.PAYATDOOR, placed.paymentMethod)
        assertEquals(5, placed.orderItems!!.single().quantity)
        assertEquals(175.0, placed.price!!, 0.001)
    }
}
