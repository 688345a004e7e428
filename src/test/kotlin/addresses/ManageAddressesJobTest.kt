package addresses

import android.app.Application
import app.model.LoadState
import app.network.source.CoreAddressesRemoteDataSourceImpl
import app.selrerix.storage.CoreAddressesLocalDataSourceImpl
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tr.com.selrerix.app.core.domain.model.AddressRequestModel
import tr.com.selrerix.app.core.domain.model.AddressType
import usecase.address.CreateAddressUseCase
import usecase.address.DeleteAddressUseCase
import usecase.address.FetchAddressesUseCase
import usecase.address.GetAddressUseCase
import usecase.address.PatchAddressUseCase
import usecase.address.UpdateAddressUseCase
import usecase.address.createConfigSource

/**
 * J17: a signed-in subscriber adds an address (the map's pin and the form), edits it, changes its
 * symbol, confirms its location and deletes it; the addresses the screens list (the local cache)
 * follow each step.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ManageAddressesJobTest {
    private val s = StandIn()

    @After
    fun stop() = s.stop()

    @Test
    fun addEditChangeSymbolAndDelete() {
        s.signIn("5305550011")
        val api = CoreAddressesRemoteDataSourceImpl(s.apiCall, s.api(), s.json, s.localized)
        val cache = CoreAddressesLocalDataSourceImpl(s.coreStore)
        val listed = { s.call { cache.createConfigSource().first() } }

        val form = AddressRequestModel(
            address = "Moda Cd. 1", locationId = 340101, buildingNum = "1", doorNum = "2", floorNum = "3",
            type = AddressType.HOME, fullName = "Ada Lovelace", addressName = "Home", lat = 40.9841, lng = 29.0262,
        )
        val created = s.call { CreateAddressUseCase(api, cache).create(form) }
        created as LoadState.Success
        assertEquals("Home", created.data.addressName)
        assertEquals(listOf(created.data.id), listed().map { it.id })

        val id = created.data.id
        assertTrue(s.call { UpdateAddressUseCase(api, cache).update(form.copy(addressName = "Studio"), id) } is LoadState.Success)
        assertEquals("Studio", listed().single().addressName)

        // The symbol dialog's choice is saved with the form.
        assertTrue(s.call { UpdateAddressUseCase(api, cache).update(form.copy(addressName = "Studio", type = AddressType.OFFICE), id) } is LoadState.Success)
        assertEquals(AddressType.OFFICE, listed().single().type)

        // The location confirmation moves the pin only.
        assertTrue(s.call { PatchAddressUseCase(api, cache).patch(AddressRequestModel(lat = 40.99, lng = 29.03), id) } is LoadState.Success)
        val fetch = FetchAddressesUseCase(api, cache)
        assertEquals(40.99, (s.call { GetAddressUseCase(cache, fetch).getAddress(id) } as LoadState.Success).data.lat!!, 1e-6)

        assertTrue(s.call { DeleteAddressUseCase(api, cache).delete(id) } is LoadState.Success)
        assertEquals(emptyList<Any>(), (s.call { fetch.fetch() } as LoadState.Success).data)
        assertEquals(emptyList<Any>(), listed())
    }
}
