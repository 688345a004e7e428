package addresses

import ixlato.mobi.waterboyandroid.AppRunner.build
import ixlato.mobi.waterboyandroid.AppRunner.call
import app.address.temporary.LoadSubcitiesOnDistrict
import app.address.temporary.getTemporaryAddressUri
import app.address.temporary.onCitySelected
import app.address.temporary.onSubcitySelected
import app.model.LoadState
import app.hilt.home.HomeAllServicesFragment
import app.home.Views
import ixlato.mobi.waterboyandroid.AppRunner
import ixlato.mobi.waterboyandroid.R
import kotlinx.coroutines.flow.update
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sync.RemoteSync
import tr.com.selrerix.app.MainActivity
import tr.com.selrerix.app.bisu.presentation.screen.address.temporary.BisuTemporaryAddressFragment
import tr.com.selrerix.app.bisu.presentation.screen.home.home.BisuHomeFragment

/**
 * From the app's start: a guest opens the temporary-address screen (the home address bar's
 * link) and picks where to be served, from the lists or from the device's location; proceeding
 * saves the district as the temporary location and opens the home graph, which shows the services
 * that deliver there.
 */
@RunWith(RobolectricTestRunner::class)
class TemporaryAddressJobTest {

    @Test
    fun guestPicksCitySubcityAndDistrict() {
        val activity = AppRunner.launch().get() as MainActivity
        AppRunner.awaitFirstScreen(activity)
        // LMD (biri) serves the guest nowhere before a location is chosen.
        assertFalse((call { build<RemoteSync>().sync() } as LoadState.Success).data.biriAvailable == true)

        AppRunner.open(activity, getTemporaryAddressUri(), R.id.bisuTemporaryAddressFragment)
        val fragment = AppRunner.shown<BisuTemporaryAddressFragment>(activity)
        val viewModel = fragment.viewModel
        assertTrue(AppRunner.idleUntil { !viewModel.state.cities.isNullOrEmpty() })

        // What the three pickers do: Istanbul, then Kadikoy, then Moda.
        val istanbul = viewModel.state.cities!!.single { it.name == "Istanbul" }
        viewModel.formState.update { it.copy(selectedCity = istanbul) }
        call { viewModel.onCitySelected(istanbul) }
        val kadikoy = viewModel.state.subcities!!.single { it.name == "Kadikoy" }
        call { viewModel.onSubcitySelected(kadikoy) }
        val moda = viewModel.state.districts!!.single { it.districtName == "Moda" }
        viewModel.formState.update { it.copy(selectedDistrict = moda) }

        // Continue
        LoadSubcitiesOnDistrict(fragment)()
        AppRunner.reach(activity, R.id.bisuHomeFragment)
        assertTrue((call { build<RemoteSync>().sync() } as LoadState.Success).data.biriAvailable == true)
        // The home shows what delivers there (both services in Moda): the market's categories.
        val home = AppRunner.shown<BisuHomeFragment>(activity)
        assertTrue(AppRunner.idleUntil { home.childFragmentManager.fragments.any { it is HomeAllServicesFragment } })
        assertTrue(AppRunner.idleUntil { "Fruit & vegetables" in Views.texts(home.view) } || error(Views.describe(home.view)))
    }

    @Test
    fun guestUsesTheDevicesLocation() {
        val activity = AppRunner.launch().get() as MainActivity
        AppRunner.awaitFirstScreen(activity)
        AddressTestApp.allowLocation()
        AddressTestApp.geocodeToModa()

        AppRunner.open(activity, getTemporaryAddressUri(), R.id.bisuTemporaryAddressFragment)
        val fragment = AppRunner.shown<BisuTemporaryAddressFragment>(activity)
        fragment.binding.saveButton.performClick()
        AddressTestApp.moveDevice(40.9841, 29.0262)

        // The reverse-geocoded names are matched to the location lists.
        val viewModel = fragment.viewModel
        assertTrue(AppRunner.idleUntil { viewModel.state.findSelectedDistrict() != null })
        assertEquals(34, viewModel.state.findSelectedCity()!!.id)
        assertEquals(3401, viewModel.state.findSelectedSubcity()!!.id)
        assertEquals(340101, viewModel.state.findSelectedDistrict()!!.districtId)
    }
}
