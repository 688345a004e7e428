package auth

import app.main.SetFirebaseUserId
import app.tracking.PageTracker
import app.tracking.TrackerHub
import auth.AuthSteps.nav
import auth.AuthSteps.settle
import configuration.usecase.TrackUserPropertiesUseCase
import ixlato.mobi.waterboyandroid.AppRunner
import ixlato.mobi.waterboyandroid.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import tr.com.selrerix.app.bisu.presentation.screen.auth.phoneauthentication.BisuPhoneAuthenticationFragment
import tr.com.selrerix.app.bisu.presentation.screen.auth.phoneverification.BisuPhoneVerificationFragment
import tr.com.selrerix.app.bisu.presentation.screen.auth.verificationcodenotreceived.BisuVerificationCodeNotReceivedDialogFragment

/**
 * From the program's start: a guest opens the profile, taps sign in, looks at why the phone is
 * asked for, gives the phone and the approvals, and gets a code by SMS. A wrong code keeps them a
 * guest on the code screen; "code not received" sends a new one, and that code signs them in, on to
 * their first address.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneSignInStartTest {

    @Test
    fun signsInWithThePhoneAndTheTextedCode() {
        val backend = AppRunner.startBackend()
        val activity = AuthSteps.startAtHome()
        AuthSteps.openProfile(activity)
        AuthSteps.tapText(activity, "Sign in")
        // why the phone is asked for: the explanation's pages, closed with back
        AuthSteps.reach(activity, R.id.bisuPhoneAuthenticationFragment)
        AuthSteps.shown<BisuPhoneAuthenticationFragment>(activity).binding.rejectButton.performClick()
        AuthSteps.reach(activity, R.id.bisuTutorialDialogFragment)
        ShadowDialog.getLatestDialog().onBackPressed()
        AuthSteps.askForCode(activity, "5321112233")
        val first = backend.lastCode("5321112233")!!

        AuthSteps.typeCode(activity, if (first == "0000") "1111" else "0000")
        assertEquals(R.id.bisuPhoneVerificationFragment, nav(activity).currentDestination?.id)
        assertNull(AuthStorage.accessToken.get())

        val sent = backend.outbox().size
        AuthSteps.shown<BisuPhoneVerificationFragment>(activity).binding.saveButton.performClick()
        AuthSteps.reach(activity, R.id.bisuVerificationCodeNotReceivedDialogFragment)
        AuthSteps.shown<BisuVerificationCodeNotReceivedDialogFragment>(activity).binding.thirdButton.performClick()
        AuthSteps.reach(activity, R.id.bisuPhoneVerificationFragment)
        assertEquals(sent + 1, backend.outbox().size)

        AuthSteps.typeCode(activity, backend.lastCode("5321112233")!!)
        AuthSteps.reach(activity, R.id.bisuCreateAddressInfoFragment)
        assertNotNull(AuthStorage.accessToken.get())
    }

    /** Signed in, the tracker's setup and the user properties tracked (as at sign-in) send no auth token as the user id. */
    @Test
    fun trackingSendsNoTokenAsTheUserId() {
        AppRunner.signedIn("5321114455")
        val ids = mutableListOf<String>()
        val pages = object : PageTracker {
            override fun setUserId(userId: String) { ids += userId }
            override fun setUserProperty(key: String, value: String) {}
            override fun logPageView(screenName: String, params: Map<String, Any?>?) {}
        }
        SetFirebaseUserId(pages)
        val component = AppRunner.component()
        AppRunner.call { TrackUserPropertiesUseCase(component.contactRepository.get(), component.createSubscriptionStore(), object : TrackerHub(pages) {})() }
        assertFalse(ids.toString(), AuthStorage.accessToken.get() in ids)
    }
}
