package checkout

import android.os.Looper
import app.binding.CartBinding2
import app.binding.MapBinding
import app.domain.cart.UpdateCartProductUseCase
import app.model.LoadState
import auth.AuthSteps
import datasource.CartLocalDataSourceImpl
import ixlato.mobi.waterboyandroid.AppRunner
import ixlato.mobi.waterboyandroid.AppRunner.build
import ixlato.mobi.waterboyandroid.AppRunner.call
import ixlato.mobi.waterboyandroid.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import repository2.CartApi
import tr.com.selrerix.app.MainActivity
import tr.com.selrerix.app.bisu.network.api.BisuSlotsApi
import tr.com.selrerix.app.bisu.presentation.screen.address.BisuAddressLocationConfirmationFragment
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartFragment
import tr.com.selrerix.app.core.domain.model.AddressRequestModel
import tr.com.selrerix.app.core.domain.model.AddressType
import tr.com.selrerix.app.core.domain.model.Service
import usecase.address.CreateAddressUseCase
import java.util.concurrent.TimeUnit

/**
 * The checkout's address step, from the app's start: the market cart (two cheeses) is at an address without a location;
 * proceeding asks for it ("Location missing"), "Continue" opens the map, and confirming the location
 * there leads to the checkout, with the address's location now kept by the server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LocationConfirmationJobTest {

    @Test
    fun anAddressWithoutALocationIsConfirmedOnTheWayToTheCheckout() {
        val activity = AppRunner.signedIn("5307003355")

        // The market cart at an address given without a location, two cheeses (above the minimum and the
        // market campaign's target), with a delivery slot.
        val created = call {
            build<CreateAddressUseCase>().create(
                AddressRequestModel(address = "Moda Cd. 3", locationId = 340101, type = AddressType.HOME, fullName = "Deniz", addressName = "Home")
            )
        }
        val addressId = (created as LoadState.Success).data.id
        val cart = call { build<CartApi>().removeItem(addressId, Service.LMD) } as LoadState.Success
        call { build<CartLocalDataSourceImpl>().saveCart(cart.data) }
        call { build<UpdateCartProductUseCase>()(Service.LMD, "m-cheese", 2) }
        val slot = call { AppRunner.api<BisuSlotsApi>().getSlots(Service.LMD).data!!.slotList!!.flatMap { it.slots.orEmpty() }.first { it.active == true } }
        call { build<CartApi>().updateSlot(Service.LMD, slot) }

        AppRunner.open(activity, "bisu://bisu/cart", R.id.bisuCartFragment)
        val cartScreen = AppRunner.shown<BisuCartFragment>(activity)
        assertTrue(AppRunner.idleUntil { cartScreen.viewModel.stateFlow.value.cart?.slot?.id == slot.id })
        assertTrue(AppRunner.settle())
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        val proceed = (cartScreen.binding as CartBinding2).cartFooter.binding.tabs.root
        assertTrue(proceed.isShown && proceed.height > 0)
        proceed.performClick()

        AuthSteps.tapInDialog("Continue")
        AppRunner.reach(activity, R.id.bisuAddressLocationConfirmationFragment)
        val map = AppRunner.shown<BisuAddressLocationConfirmationFragment>(activity)
        val confirm = (map.binding as MapBinding).buttonConfirmAddress
        assertTrue(AppRunner.idleUntil { confirm.isShown && confirm.height > 0 })
        AppRunner.screenshot(activity.window.decorView, "checkout-location-confirmation")
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        confirm.performClick()
        AuthSteps.tapInDialog("Confirm")

        AppRunner.reach(activity, R.id.bisuCheckoutFragment)
        val address = call { build<CartApi>().getCart(Service.LMD) }.let { (it as LoadState.Success).data.address }
        assertNotNull(address)
        assertTrue("the address has its location now", address!!.isNeedLocationVerify != true)
    }
}
