package auth

import auth.AuthSteps.settle
import ixlato.mobi.waterboyandroid.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tr.com.selrerix.app.bisu.presentation.screen.profile.appsettings.BisuAppSettingsFragment

/**
 * J22 from the program's start: a signed-in person opens the app settings from the profile, turns
 * campaign SMS on, and finds it on when the settings are opened again (kept by the server).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class AppSettingsStartTest {

    @Test
    fun aCommunicationPermissionIsKept() {
        AuthSteps.signedInEarlier("5305550033")
        val activity = AuthSteps.startAtHome()
        AuthSteps.openProfile(activity)
        AuthSteps.tapText(activity, "App settings")
        AuthSteps.reach(activity, R.id.bisuAppSettingsFragment)
        var settings = AuthSteps.shown<BisuAppSettingsFragment>(activity)
        assertTrue(settle { settings.viewModel.uiState.value.appSettings != null })
        assertFalse(settings.binding.smsSwitch.isChecked)
        settings.binding.smsSwitch.performClick()
        settle(2_000) { false }

        activity.onBackPressedDispatcher.onBackPressed()
        AuthSteps.reach(activity, R.id.bisuProfileFragment)
        AuthSteps.tapText(activity, "App settings")
        AuthSteps.reach(activity, R.id.bisuAppSettingsFragment)
        settings = AuthSteps.shown<BisuAppSettingsFragment>(activity)
        assertTrue("campaign SMS stays on", settle { settings.binding.smsSwitch.isChecked })
    }
}
