package auth

import auth.AuthSteps.settle
import ixlato.mobi.waterboyandroid.R
import androidx.fragment.app.FragmentActivity
import com.google.android.material.chip.Chip
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import tr.com.selrerix.app.bisu.presentation.screen.profile.appsettings.BisuAppSettingsFragment
import ixlato.mobi.waterboyandroid.AppRunner
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.core.network.api.ProfileApi

/**
 * From the program's start: a signed-in person opens the app settings from the profile, turns
 * campaign push off and then campaign SMS on, and the server keeps both (the second switch sends
 * the saved settings, not the ones first loaded); SMS is on when the settings are opened again; a
 * new language restarts the app in it, with that language's texts, and the screen marks it; the
 * other language can be chosen again on the same screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppSettingsStartTest {

    @Test
    fun aCommunicationPermissionIsKept() {
        AppRunner.signInWithAnAddress("5305550033", listOf(Service.LEGACY))
        val activity = AuthSteps.startAtHome()
        AuthSteps.openProfile(activity)
        AuthSteps.tapText(activity, "App settings")
        AuthSteps.reach(activity, R.id.bisuAppSettingsFragment)
        var settings = AuthSteps.shown<BisuAppSettingsFragment>(activity)
        assertTrue(settle { settings.viewModel.uiState.value.appSettings != null })
        assertTrue(settings.binding.pushSwitch.isChecked)
        assertFalse(settings.binding.smsSwitch.isChecked)
        for (switch in listOf(settings.binding.pushSwitch, settings.binding.smsSwitch)) {
            assertTrue(switch.isShown && switch.height > 0)
            switch.performClick()
            settle(2_000) { false }
        }
        val saved = AppRunner.call { AppRunner.api<ProfileApi>().getAppSettings().data!!.communicationSettings!! }
        assertEquals("campaign push stays off", false, saved.campaignPush)
        assertEquals("campaign SMS is on", true, saved.campaignSms)

        activity.onBackPressedDispatcher.onBackPressed()
        AuthSteps.reach(activity, R.id.bisuProfileFragment)
        AuthSteps.tapText(activity, "App settings")
        AuthSteps.reach(activity, R.id.bisuAppSettingsFragment)
        settings = AuthSteps.shown<BisuAppSettingsFragment>(activity)
        assertTrue("campaign SMS stays on", settle { settings.binding.smsSwitch.isChecked })
    }

    @Test
    fun aNewLanguageRestartsTheApp() {
        AppRunner.signInWithAnAddress("5305550034", listOf(Service.LEGACY))
        val activity = AuthSteps.startAtHome()
        AuthSteps.openProfile(activity)
        AuthSteps.tapText(activity, "App settings")
        val chips = AuthSteps.shown<BisuAppSettingsFragment>(activity).binding.chipGroup
        assertTrue(settle { chips.childCount == 2 })
        assertEquals(listOf("TR", "EN"), (0 until 2).map { (chips.getChildAt(it) as Chip).text.toString() })
        assertTrue((chips.getChildAt(1) as Chip).isChecked)

        var shown: FragmentActivity = activity
        for ((index, label) in listOf(0 to "Dil", 1 to "Language")) {
            val chip = AuthSteps.shown<BisuAppSettingsFragment>(shown).binding.chipGroup.getChildAt(index) as Chip
            AppRunner.tap(chip, "the ${chip.text} chip")
            val before = shown
            assertTrue("restarted", settle { AuthSteps.controller.get() !== before })
            shown = AuthSteps.controller.get() as FragmentActivity
            AuthSteps.reach(shown, R.id.bisuAppSettingsFragment)
            // The same screen in the new language's texts, its chip marked as the one in use.
            assertTrue("\"$label\" shown", settle { AuthSteps.findText(shown.window.decorView, label) != null })
            val again = AuthSteps.shown<BisuAppSettingsFragment>(shown).binding.chipGroup
            assertTrue("${chip.text} is the language now", settle { again.childCount == 2 && (again.getChildAt(index) as Chip).isChecked })
            AppRunner.screenshot(shown.window.decorView, "app-settings-${chip.text}")
        }
    }
}
