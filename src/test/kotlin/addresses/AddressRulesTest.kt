package addresses

import ixlato.mobi.waterboyandroid.AppRunner.build
import androidx.lifecycle.SavedStateHandle
import app.address.temporary.TemporaryAddressViewData
import app.address.temporary.getTemporaryAddressUri
import ixlato.mobi.waterboyandroid.AppRunner
import kotlinx.coroutines.flow.update
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tr.com.selrerix.app.bisu.presentation.screen.address.temporary.BisuTemporaryAddressViewModel
import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.single.BisuProfileSingleAddressViewModel
import tr.com.selrerix.app.core.domain.model.City
import tr.com.selrerix.app.core.domain.model.District
import tr.com.selrerix.app.core.domain.model.Subcity

/** The rules the address jobs rest on, through the app's own classes against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AddressRulesTest {

    @Test
    fun aGeocodedNameFindsItsListEntry() {
        val form = TemporaryAddressViewData(
            cities = listOf(City(id = 34, name = "Istanbul")),
            subcities = listOf(Subcity(id = 3400, name = "Merkez"), Subcity(id = 3401, name = "Kadikoy")),
            districts = listOf(District(districtId = 340101, districtName = "Moda")),
            selectedCity = City(name = " istanbul "),
            // Every "... Merkez" subcity is the list's "Merkez"
            selectedSubcity = Subcity(name = "Kadikoy Merkez"),
            selectedDistrict = District(districtName = "Caferaga"),
        )
        assertEquals(34, form.findSelectedCity()?.id)
        assertEquals(3400, form.findSelectedSubcity()?.id)
        assertNull(form.findSelectedDistrict())
    }

    @Test
    fun theTemporaryLocationNeedsCitySubcityAndDistrict() {
        AppRunner.launch()
        val viewModel = build<BisuTemporaryAddressViewModel>()
        assertTrue(viewModel.validateForm(false))
        assertNotNull(viewModel.state.cityError)
        assertNotNull(viewModel.state.districtError)

        viewModel.formState.update {
            it.copy(
                cities = listOf(City(id = 34, name = "Istanbul")), selectedCity = City(name = "Istanbul"),
                subcities = listOf(Subcity(id = 3401, name = "Kadikoy")), selectedSubcity = Subcity(name = "Kadikoy"),
                districts = listOf(District(districtId = 340101, districtName = "Moda")), selectedDistrict = District(districtName = "Moda"),
            )
        }
        assertFalse(viewModel.validateForm(false))
        assertNull(viewModel.state.districtError)
    }

    @Test
    fun anAddressWithoutDistrictIsRefusedAndItsPickerMarked() {
        AppRunner.launch()
        AddressTestApp.logIn("5305550033")
        val handle = SavedStateHandle(mapOf("addressId" to "", "state" to 101, "fullAddress" to null, "mapSnapshot" to null))
        val viewModel = build<BisuProfileSingleAddressViewModel>(handle)
        viewModel.state.update { it.copy(address = "Moda Cd. 12", addressName = "Home") }
        viewModel.saveAddress()
        assertTrue(AppRunner.idleUntil { viewModel.currentState().districtError != null })
        assertFalse(viewModel.currentState().isLoading)
    }

    @Test
    fun theTemporaryAddressLinkCarriesItsDestination() {
        AppRunner.launch()
        assertEquals("bisu://bisu/temporary-address", getTemporaryAddressUri().toString())
        assertEquals("bisu://bisu/cart", getTemporaryAddressUri("bisu://bisu/cart").getQueryParameter("destination"))
    }
}
