package payments

import androidx.lifecycle.SavedStateHandle
import app.di.component.ApplicationComponent
import app.di.component.Bindings
import app.di.component.GeneratedApplication
import app.domain.cart.EmptyCartUseCase
import app.domain.cart.UpdateCartProductUseCase
import app.model.LoadState
import bisu.network.source.BisuCartRemoteDataSourceImpl
import ixlato.mobi.waterboyandroid.AppRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tr.com.selrerix.app.MainActivity
import tr.com.selrerix.app.bisu.presentation.screen.payment.BisuPaymentMethodsViewModel
import tr.com.selrerix.app.core.domain.model.PaymentMethod
import tr.com.selrerix.app.core.domain.model.PaymentMethodType
import tr.com.selrerix.app.core.domain.model.Service

/**
 * J18 from the app's start: with a filled cart, the payment methods of the cart's checkout (the
 * payment graph's arguments of BisuPaymentMethodSelectionFragment: select mode on) list what the
 * stand-in offers for the cart, pay at door among them, and choosing pay at door sets it on the
 * cart. (BisuPaymentMethodsFragment is still out of the build: its view model is the app's, built
 * by the app's Bindings, and the test does what a tap on the pay at door row does with it.)
 */
@RunWith(RobolectricTestRunner::class)
class PaymentMethodsJobTest {

    private fun component() =
        (RuntimeEnvironment.getApplication() as GeneratedApplication).generatedComponent() as ApplicationComponent

    private inline fun <reified T> build(handle: SavedStateHandle = SavedStateHandle()): T =
        Bindings(component(), handle).get(T::class.java, PaymentMethodsJobTest::class.java) as T

    private fun <T> call(block: suspend () -> T): T = AppRunner.call(30_000, block)

    @Test
    fun payAtDoorForTheCart() {
        val activity = AppRunner.launch().get() as MainActivity
        AppRunner.awaitFirstScreen(activity)
        call { build<EmptyCartUseCase>()(Service.LMD) }
        call { build<UpdateCartProductUseCase>()(Service.LMD, "m-bread", 1) }

        val methods = build<BisuPaymentMethodsViewModel>(
            SavedStateHandle(mapOf("isSelectModeOn" to true, "isSingleSelectionModeOn" to false))
        )
        methods.viewState.observeForever { }
        assertTrue(AppRunner.idleUntil { methods.viewState.value?.availablePaymentMethods != null })
        assertEquals(
            listOf(PaymentMethodType.MASTERPASS, PaymentMethodType.PAYATDOOR, PaymentMethodType.DRANOVO, PaymentMethodType.GALRATOR),
            methods.viewState.value!!.availablePaymentMethods
        )
        val payAtDoor = { methods.viewState.value!!.cashHelperViewData?.buildItems().orEmpty().singleOrNull() }
        assertTrue(AppRunner.idleUntil { payAtDoor() != null })
        assertTrue(!payAtDoor()!!.isSelected)

        // A tap on the pay at door row.
        methods.payAtDoorViewModel.updatePaymentMethod(PaymentMethod(PaymentMethodType.PAYATDOOR))
        assertTrue(AppRunner.idleUntil { payAtDoor()?.isSelected == true })
        val cart = call { build<BisuCartRemoteDataSourceImpl>().getCart(Service.LMD) } as LoadState.Success
        assertEquals(PaymentMethodType.PAYATDOOR, cart.data.paymentMethod?.type)
    }
}
