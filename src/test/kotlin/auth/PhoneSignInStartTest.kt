package auth

import auth.AuthSteps.nav
import auth.AuthSteps.settle
import ixlato.mobi.waterboyandroid.AppRunner
import ixlato.mobi.waterboyandroid.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J3 from the program's start: a guest opens the profile, taps sign in, gives the phone and the
 * approvals, and types the code the stand-in texted. A wrong code first keeps them on the code
 * screen, still a guest.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneSignInStartTest {

    @Test
    fun signsInWithThePhoneAndTheTextedCode() {
        val activity = AuthSteps.startAtHome()
        AuthSteps.openProfile(activity)
        AuthSteps.tapText(activity, "Sign in")
        AuthSteps.askForCode(activity, "5321112233")
        val code = AppRunner.startBackend().lastCode("5321112233")!!

        AuthSteps.typeCode(activity, if (code == "0000") "1111" else "0000")
        assertEquals(R.id.bisuPhoneVerificationFragment, nav(activity).currentDestination?.id)
        assertNull(AuthStorage.accessToken.get())

        AuthSteps.typeCode(activity, code)
        assertTrue(settle { AuthStorage.accessToken.get() != null })
        assertTrue(settle { nav(activity).currentDestination?.id != R.id.bisuPhoneVerificationFragment })
    }
}
