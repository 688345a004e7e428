package auth

import auth.AuthSteps.settle
import ixlato.mobi.waterboyandroid.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Config
import tr.com.selrerix.app.bisu.presentation.screen.profile.info.BisuProfileInfoFragment
import tr.com.selrerix.app.bisu.presentation.screen.profile.info.deleteAccount.BisuProfileDeleteAccountFragment
import ixlato.mobi.waterboyandroid.AppRunner
import app.home.Views
import tr.com.selrerix.app.core.domain.model.Service

/**
 * From the program's start: a signed-in person opens the profile, changes their personal
 * information, sees it in the profile's header, logs out and signs in again; or deletes the account.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1200dp")
class ProfileStartTest {

    @Test
    fun personalInformationThenLogout() {
        AppRunner.signInWithAnAddress("5305550022", listOf(Service.LEGACY))
        val activity = AuthSteps.startAtHome()
        AuthSteps.openProfile(activity)
        AuthSteps.tapAfter(activity, "0 (530) 555 0022")

        AuthSteps.reach(activity, R.id.bisuProfileInfoFragment)
        val info = AuthSteps.shown<BisuProfileInfoFragment>(activity)
        assertTrue(settle { info.viewModel.state.value.profile != null })
        info.binding.editTextName.setText("Ada")
        info.binding.editTextSurname.setText("Lovelace")
        // a wrong address first: the backend's refusal shows in a banner that can be read
        info.binding.editTextEmail.setText("ada@example")
        AppRunner.tap(info.binding.saveButton, "the save button")
        AuthSteps.bannerText(activity, "This e-mail address is not valid.")
        AppRunner.screenshot(activity.window.decorView, "profile-info-banner")
        info.binding.editTextEmail.setText("ada@example.com")
        info.binding.saveButton.performClick()

        AuthSteps.reach(activity, R.id.bisuProfileFragment)
        assertTrue("the header shows the new name", AuthSteps.showsText(activity, "Ada Lovelace"))

        AuthSteps.tapText(activity, "Logout")
        AuthSteps.tapInDialog("Log out")
        assertTrue("a guest again", AuthSteps.showsText(activity, "Sign in"))
        assertNull(AuthStorage.accessToken.get())

        // Signing in again in the same run (the app holds no token until it starts again): the phone
        // screen shows its approvals, the texted code signs the person in.
        AuthSteps.tapText(activity, "Sign in")
        AuthSteps.askForCode(activity, "5305550022")
        AuthSteps.typeCode(activity, AppRunner.startBackend().lastCode("5305550022")!!)
        assertTrue("signed in again", settle { AuthStorage.accessToken.get() != null })
    }

    @Test
    fun deletingTheAccount() {
        AppRunner.signInWithAnAddress("5305550023", listOf(Service.LEGACY))
        val activity = AuthSteps.startAtHome()
        AuthSteps.openProfile(activity)
        AuthSteps.tapAfter(activity, "0 (530) 555 0023")
        // the "Delete account" text the screen shows, where the person taps
        val info = AuthSteps.shown<BisuProfileInfoFragment>(activity)
        val deleteText = info.binding.errorText
        assertEquals("Delete account", deleteText.text.toString())
        AppRunner.laidOut(deleteText, "the \"Delete account\" text")
        Views.tap(info.view, "Delete account")

        AuthSteps.reach(activity, R.id.bisuProfileDeleteAccountFragment)
        AuthSteps.shown<BisuProfileDeleteAccountFragment>(activity).binding.actionButton.performClick()
        AuthSteps.tapInDialog("Delete")
        assertTrue(settle { AuthStorage.accessToken.get() == null })
        assertEquals(null, AuthStorage.accessToken.get())
    }
}
