package addresses

import auth.AuthSteps
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import ixlato.mobi.waterboyandroid.AppRunner
import ixlato.mobi.waterboyandroid.R
import org.junit.Assert.assertTrue
import tr.com.selrerix.app.MainActivity
import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.map.BisuProfileNewAddressMapFragment
import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.single.BisuProfileSingleAddressFragment

/** The new-address screens as a person goes through them: the map, then the form. */
object NewAddressSteps {

    /** On the map: moves it onto Moda, confirms, and lands on the form filled from the geocoded address. */
    fun pinOnMap(activity: MainActivity): BisuProfileSingleAddressFragment {
        AppRunner.reach(activity, R.id.bisuProfileNewAddressMapFragment)
        val map = AppRunner.shown<BisuProfileNewAddressMapFragment>(activity)
        map.binding.mapView.map.move(CameraPosition(Point(40.9841, 29.0262), 17f, 0f, 0f))
        assertTrue(AppRunner.idleUntil { map.viewModel.searchState.value?.address != null })
        // Confirm, then the confirmation dialog's proceed.
        AppRunner.tap(map.binding.actionButton, "the map's confirm button")
        AuthSteps.tapInDialog("Confirm")
        AppRunner.reach(activity, R.id.bisuProfileSingleAddressFragment)
        val form = AppRunner.shown<BisuProfileSingleAddressFragment>(activity)
        assertTrue(AppRunner.idleUntil { form.viewModel.currentState().findSelectedDistrict() != null })
        return form
    }

    /** Fills the form's free-text fields and saves; waits until the new-address graph is gone. */
    fun fillAndSave(activity: MainActivity, form: BisuProfileSingleAddressFragment, name: String) {
        with(form.binding) {
            referenceInput.setText("Deniz Yilmaz")
            countryInput.setText(name)
            postalCodeInput.setText("3")
            cityInput.setText("5")
            emailInput.setText("Blue door")
            submitButton.performClick()
        }
        assertTrue(AppRunner.idleUntil {
            activity.navController.currentDestination?.id !in
                setOf(R.id.bisuProfileSingleAddressFragment, R.id.bisuProfileNewAddressMapFragment)
        })
    }
}
