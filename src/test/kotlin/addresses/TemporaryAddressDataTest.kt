package addresses

import android.app.Application
import app.address.temporary.getTemporaryAddressUri
import app.model.LoadState
import app.network.source.LocationRemoteDataSource
import app.network.source.RemoteAuthenticatorImpl
import app.network.source.UserConfigurationRemoteDataSourceImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import sync.RemoteSync

/**
 * J5: a guest picks a city, a subcity and a district from the location lists and proceeds: the
 * district becomes the guest's temporary location, and the services served there follow it. The lists
 * are asked as the screen asks them (second argument true: with the subcities, the districts).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TemporaryAddressDataTest {
    private val s = StandIn()

    @After
    fun stop() = s.stop()

    @Test
    fun guestPicksCitySubcityAndDistrict() {
        // The home address bar's link opens the screen.
        assertEquals("temporary-address", getTemporaryAddressUri().lastPathSegment)

        val authenticator = RemoteAuthenticatorImpl(s.apiCall, s.api())
        s.call { authenticator.checkAuthentication() }
        val sync = RemoteSync(UserConfigurationRemoteDataSourceImpl(s.apiCall, s.api()))
        assertTrue((s.call { sync.sync() } as LoadState.Success).data.biriAvailable != true)

        val locations = LocationRemoteDataSource(s.apiCall, s.api())
        val istanbul = (s.call { locations.getCities(false) } as LoadState.Success).data.single { it.name == "Istanbul" }
        val city = (s.call { locations.getCity(istanbul.id!!, true, null) } as LoadState.Success).data
        val kadikoy = city.subcities!!.single { it.name == "Kadikoy" }
        val subcity = (s.call { locations.getSubcity(kadikoy.id!!, true, null) } as LoadState.Success).data
        val moda = subcity.districts!!.single { it.districtName == "Moda" }

        assertTrue(s.call { authenticator.saveTemporaryAddress(moda.districtId.toString()) } is LoadState.Success)
        assertTrue((s.call { sync.sync() } as LoadState.Success).data.biriAvailable == true)
    }
}
