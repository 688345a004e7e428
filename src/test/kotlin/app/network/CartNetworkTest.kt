package app.network

import android.app.Application
import app.model.LoadState
import app.network.source.CoreAddressesRemoteDataSourceImpl
import app.network.source.PhoneAuthenticationDataSourceImpl
import app.network.source.RemoteAuthenticatorImpl
import bisu.network.source.BisuCartRemoteDataSourceImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tr.com.selrerix.app.core.domain.model.AddressRequestModel
import tr.com.selrerix.app.core.domain.model.AddressType
import tr.com.selrerix.app.core.domain.model.Service
import usecase.LocalizationHelper

/**
 * The cart: a signed-in subscriber adds an address, selects it for the water cart and adds
 * products; the cart comes back with the totals the stand-in computed from the prices, and the
 * cart check refuses an order under the vendor's minimum.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CartNetworkTest {
    private val network = StandInNetwork()

    @After
    fun stop() = network.stop()

    @Test
    fun cartTotalsComeFromThePrices() = runBlocking {
        RemoteAuthenticatorImpl(network.apiCall, network.api()).checkAuthentication()
        val phoneAuth = PhoneAuthenticationDataSourceImpl(network.apiCall, network.api())
        phoneAuth.registerPhone("5321112244")
        phoneAuth.verifyPhone("5321112244", network.backend.lastCode("5321112244"))

        val addresses = CoreAddressesRemoteDataSourceImpl(network.apiCall, network.api(), network.json, network.localization)
        val created = addresses.createAddress(
            AddressRequestModel(address = "Moda Cd. 12", locationId = 340101, type = AddressType.HOME, addressName = "Home")
        )
        created as LoadState.Success
        val addressId = created.data.createdAddressId!!

        val cart = BisuCartRemoteDataSourceImpl(network.apiCall, network.api())
        assertTrue(cart.removeItem(addressId, Service.LEGACY) is LoadState.Success)

        val one = cart.addItem(Service.LEGACY, "p-dag-19", 1)
        one as LoadState.Success
        assertEquals(50.0, one.data.cartPrice)
        assertEquals(60.0, one.data.minPrice)
        val check = cart.checkCart(Service.LEGACY)
        check as LoadState.Error
        assertEquals("Minimum order", (check.dialog as tr.com.selrerix.app.core.domain.model.Dialog.Banner).title)

        val three = cart.addItem(Service.LEGACY, "p-kaynak-19", 2)
        three as LoadState.Success
        assertEquals(160.0, three.data.cartPrice)
        assertEquals(170.0, three.data.cartFullPrice)
        assertEquals(listOf("p-dag-19", "p-kaynak-19"), three.data.getProducts().map { it.id })
        assertEquals("Moda", three.data.address?.district?.districtName)
        assertTrue(cart.checkCart(Service.LEGACY) is LoadState.Success)
    }
}
