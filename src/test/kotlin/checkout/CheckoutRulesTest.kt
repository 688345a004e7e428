package checkout

import analytics2.CheckoutViewData
import analytics2.InvoiceInfoSelectedFunction
import analytics2.checkout
import app.cart.invoiceinfo.ProcessInvoiceItemsCoroutine
import app.invoice.CreateInvoiceInfoUseCase
import app.model.LoadState
import ixlato.mobi.waterboyandroid.AppRunner.build
import ixlato.mobi.waterboyandroid.AppRunner.call
import datasource.CartLocalDataSourceImpl
import ixlato.mobi.waterboyandroid.AppRunner
import kotlinx.coroutines.flow.update
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import tr.com.selrerix.app.MainActivity
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import repository2.CartApi
import tr.com.selrerix.app.bisu.domain.model.Cart
import tr.com.selrerix.app.bisu.presentation.screen.cart.checkout.BisuCheckoutViewModel
import tr.com.selrerix.app.bisu.presentation.screen.cart.invoiceInfo.BisuCartInvoiceInfoSelectionViewModel
import tr.com.selrerix.app.bisu.presentation.widget.CurrencyEditText
import tr.com.selrerix.app.core.domain.model.InvoiceInfo
import tr.com.selrerix.app.core.domain.model.InvoiceInfoRequest
import tr.com.selrerix.app.core.domain.model.PaymentMethod
import tr.com.selrerix.app.core.domain.model.PaymentMethodType
import tr.com.selrerix.app.core.domain.model.Service

/**
 * The rules the checkout rests on: which payment methods take a tip, the invoice info entries of
 * the selection (the delivery address first when none is chosen), choosing and dropping the cart's
 * invoice info, and no order without a payment method.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutRulesTest {

    private fun viewData(type: PaymentMethodType?) =
        CheckoutViewData(null, type?.let { PaymentMethod(type = it) }, null, false, null, null, null, { it })

    @Test
    fun dranovoAndGalratorOrdersTakeNoTip() {
        assertFalse(viewData(PaymentMethodType.DRANOVO).isRegularPaymentMethod)
        assertFalse(viewData(PaymentMethodType.GALRATOR).isRegularPaymentMethod)
        assertTrue(viewData(PaymentMethodType.PAYATDOOR).isRegularPaymentMethod)
        assertTrue(viewData(PaymentMethodType.MASTERPASS).isRegularPaymentMethod)
        assertTrue(viewData(null).isRegularPaymentMethod)
    }

    @Test
    fun aCustomTipShowsTheAmountItIsGiven() {
        // The custom tip row's amount field, given a chosen tip of 12.5 TL by its binding
        val amount = CurrencyEditText(RuntimeEnvironment.getApplication(), null)
        amount.value = 12.5
        assertEquals("12.50", amount.text.toString())
        assertEquals(12.5, amount.value, 0.0)
    }

    @Test
    fun invoiceInfoOfTheCartIsChosenAndDropped() {
        val activity = AppRunner.signedIn("5307007788")
        val addressId = CheckoutTestApp.addConfirmedAddress()
        val cart = call { build<CartApi>().removeItem(addressId, Service.LMD) } as LoadState.Success
        call { build<CartLocalDataSourceImpl>().saveCart(cart.data) }
        val invoice = call {
            build<CreateInvoiceInfoUseCase>().createInvoiceInfo(
                InvoiceInfoRequest(type = InvoiceInfo.Type.PERSONAL, name = "Ada", surname = "Yilmaz")
            )
        } as LoadState.Success

        // With no invoice info on the cart the delivery address entry is the chosen one, and first.
        val selection = build<BisuCartInvoiceInfoSelectionViewModel>()
        val items = ProcessInvoiceItemsCoroutine(cart.data, selection, listOf(invoice.data)).execute()
        assertTrue(items.first().selected)
        assertNull(items.first().invoiceInfo)
        assertEquals(2, items.size)

        // Choosing the invoice info puts it on the cart, and it then comes first.
        val checkout = build<BisuCheckoutViewModel>()
        call { InvoiceInfoSelectedFunction(invoice.data.id, checkout)() }
        val withInvoice: Cart = call { build<CartLocalDataSourceImpl>().fetchCart() }!!
        assertEquals(invoice.data.id, withInvoice.invoiceInfoId)
        val reordered = ProcessInvoiceItemsCoroutine(withInvoice, selection, listOf(invoice.data)).execute()
        assertEquals(invoice.data.id, reordered.first().invoiceInfo?.id)
        assertTrue(AppRunner.idleUntil { checkout.cartState.value.invoiceInfo?.id == invoice.data.id })

        // The address entry (an empty id) drops it again.
        call { InvoiceInfoSelectedFunction("", checkout)() }
        assertNull(call { build<CartLocalDataSourceImpl>().fetchCart() }!!.invoiceInfoId)
        assertTrue(AppRunner.idleUntil { checkout.cartState.value.invoiceInfo == null })
    }

    @Test
    fun noOrderWithoutAPaymentMethod() {
        val activity = AppRunner.signedIn("5307008899")
        val checkout = build<BisuCheckoutViewModel>()
        checkout.cartState.update { it.copy(paymentMethod = null) }
        checkout.loadingState.value = true
        call { checkout(checkout) }
        // The error banner is shown instead, loading stops and nothing navigates.
        assertFalse(checkout.loadingState.value)
        assertNull(checkout.navigateEvent.value)
    }
}
