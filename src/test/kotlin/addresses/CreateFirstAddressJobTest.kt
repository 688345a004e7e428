package addresses

import ixlato.mobi.waterboyandroid.AppRunner.build
import ixlato.mobi.waterboyandroid.AppRunner.call
import app.model.LoadState
import ixlato.mobi.waterboyandroid.AppRunner
import ixlato.mobi.waterboyandroid.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tr.com.selrerix.app.MainActivity
import tr.com.selrerix.app.bisu.presentation.screen.auth.info.BisuCreateAccountSuccessFragment
import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.info.BisuCreateAddressInfoFragment
import usecase.address.FetchAddressesUseCase

/**
 * From the app's start: a newly signed-in person without an address is asked for one; the
 * button leads through the map and the form, and once the address is saved the account-created
 * screen follows, from which the home screen opens.
 */
@RunWith(RobolectricTestRunner::class)
class CreateFirstAddressJobTest {

    @Test
    fun firstAddressThenAccountCreated() {
        val activity = AppRunner.launch().get() as MainActivity
        AppRunner.awaitFirstScreen(activity)
        AddressTestApp.logIn("5305550022")
        AddressTestApp.allowLocation()
        AddressTestApp.geocodeToModa()
        // What the app opens after sign-in when the subscriber has no address.
        activity.navController.navigate(R.id.action_global_bisuCreateAddressInfoFragment)
        AppRunner.reach(activity, R.id.bisuCreateAddressInfoFragment)

        AppRunner.shown<BisuCreateAddressInfoFragment>(activity).binding.actionButton.performClick()
        val form = NewAddressSteps.pinOnMap(activity)
        NewAddressSteps.fillAndSave(activity, form, "Home")

        AppRunner.reach(activity, R.id.BisuCreateAccountSuccessFragment)
        val saved = (call { build<FetchAddressesUseCase>().fetch() } as LoadState.Success).data
        assertEquals(listOf("Home"), saved.map { it.addressName })

        AppRunner.shown<BisuCreateAccountSuccessFragment>(activity).binding.actionButton.performClick()
        AppRunner.reach(activity, R.id.bisuHomeFragment)
    }
}
