package support

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.getRecyclerView
import ixlato.mobi.waterboyandroid.AppRunner
import ixlato.mobi.waterboyandroid.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import tr.com.selrerix.app.bisu.presentation.screen.obtaren.BisuObtaRenFragment
import tr.com.selrerix.app.bisu.presentation.screen.profile.support.BisuSupportFragment
import tr.com.selrerix.app.core.domain.model.Profile
import tr.com.selrerix.app.core.network.api.ProfileApi

/**
 * From the program's start: the "write us" form (reached from the help centre by its id in the
 * support graph) shows its title and labels and is filled in as a person would: a subject from the
 * list, an answer by mail or by phone, a message; its send button is enabled once a subject is
 * chosen, the message reaches the backend stand-in (the phone as typed) and the form closes. A
 * blank message is refused and the form stays.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WriteUsFromStartTest {

    private lateinit var activity: FragmentActivity

    /**
     * Opens the form (nothing in the app links to it; its id in the support graph) and checks that
     * it shows its title and labels; picks the second subject from the list the subject field opens.
     */
    private fun openFormBySubject(): BisuObtaRenFragment {
        activity = PastTheIntro.home()
        val nav = PastTheIntro.nav(activity)
        nav.navigate(R.id.action_global_bisu_support_graph)
        assertTrue(AppRunner.idleUntil(10_000) { PastTheIntro.current(activity) is BisuSupportFragment })
        // the help centre's loads land first: its profile load stores the person's profile, which the form
        // reads once, when it opens, to fill in the phone (a sign-in through the APIs stored none)
        AppRunner.settle()
        nav.navigate(R.id.bisuObtaRenFragment)
        assertTrue(AppRunner.idleUntil(10_000) { PastTheIntro.current(activity) is BisuObtaRenFragment })
        val form = PastTheIntro.current(activity) as BisuObtaRenFragment
        AppRunner.idleUntil(1_000) { false }
        val binding = form.binding
        assertFalse(binding.submitButton.isEnabled)
        assertEquals("Write to us", binding.toolbar.title.toString())
        for ((label, text) in listOf(binding.titleText to "Tell us what it is about and how we may answer you.",
                binding.nameLabel to "Subject", binding.surnameLabel to "Your message",
                binding.phoneLabel to "Answer me by phone", binding.emailLabel to "Answer me by e-mail", binding.submitButton to "Send")) {
            assertEquals(text, label.text.toString())
            AppRunner.laidOut(label, "\"$text\"")
        }
        AppRunner.screenshot(activity.window.decorView, "write-us")

        // the subject list opens from the subject field; the second subject is picked
        AppRunner.tap(binding.nameInput, "the subject field")
        AppRunner.idleUntil(2_000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val subjects: RecyclerView = (ShadowDialog.getLatestDialog() as MaterialDialog).getRecyclerView()
        subjects.measure(0, 0)
        subjects.layout(0, 0, 1080, 1920)
        assertEquals(6, subjects.adapter!!.itemCount)
        subjects.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(AppRunner.idleUntil(2_000) { binding.submitButton.isEnabled })
        assertTrue(binding.nameInput.text.toString().isNotBlank())
        return form
    }

    /** Opens the form, picks the second subject and an answer by mail. */
    private fun openFormBySubjectAndMail(): BisuObtaRenFragment {
        val form = openFormBySubject()
        val binding = form.binding
        // answer by mail: the mail field shows, the phone field stays hidden
        AppRunner.tap(binding.emailLabel, "the answer by mail")
        assertTrue(AppRunner.idleUntil(2_000) { binding.emailLayout.isShown })
        assertFalse(binding.phoneLayout.isShown)
        binding.emailInput.setText("ayse@example.com")
        return form
    }

    @Test
    fun theFormIsSentByPhoneWithTheNumberAsTyped() {
        AppRunner.signInWithAnAddress("5305550031")
        // the person's profile holds a mail address too
        AppRunner.call { AppRunner.api<ProfileApi>().updateProfile(Profile(mail = "ayse@example.com")) }
        val form = openFormBySubject()
        val binding = form.binding
        // answer by phone: the field holds the person's number in its mask, which starts with the 5
        AppRunner.tap(binding.phoneLabel, "the answer by phone")
        AppRunner.laidOut(binding.phoneInput, "the phone field")
        assertTrue(AppRunner.idleUntil { binding.phoneInput.text.toString() == "(530) 555 00 31" } || error(binding.phoneInput.text.toString()))
        // the mail goes into the mail field; the message field stays empty
        assertEquals("ayse@example.com", binding.emailInput.text.toString())
        assertEquals("", binding.surnameInput.text.toString())
        binding.phoneInput.setText("")
        binding.phoneInput.setText("5339876543")
        assertEquals("(533) 987 65 43", binding.phoneInput.text.toString())
        binding.surnameInput.setText("Please call me.")

        AppRunner.tap(binding.submitButton, "the send button")
        val backend = AppRunner.startBackend()
        assertTrue(AppRunner.idleUntil(10_000) { backend.messages().any { "\"kind\":\"contact\"" in it } })
        val sent = backend.messages().single { "\"kind\":\"contact\"" in it }
        assertTrue(sent, "\"5339876543\"" in sent && "Please call me." in sent)
    }

    @Test
    fun theFormIsSentByMail() {
        val form = openFormBySubjectAndMail()
        val subject = form.binding.nameInput.text.toString()
        form.binding.surnameInput.setText("Please ring twice.")

        form.binding.submitButton.performClick()
        val backend = AppRunner.startBackend()
        assertTrue(AppRunner.idleUntil(10_000) { backend.messages().any { "contact" in it } })
        val sent = backend.messages().single { "\"kind\":\"contact\"" in it }
        assertTrue(sent, "\"subject\":\"$subject\"" in sent && "ayse@example.com" in sent && "Please ring twice." in sent)
        val nav = PastTheIntro.nav(activity)
        assertTrue(AppRunner.idleUntil(5_000) { nav.currentDestination?.id == R.id.bisuSupportFragment })
    }

    @Test
    fun aBlankMessageIsRefusedAndTheFormStays() {
        val form = openFormBySubjectAndMail()
        form.binding.surnameInput.setText("  ")

        form.binding.submitButton.performClick()
        AppRunner.idleUntil(3_000) { false }
        assertTrue(AppRunner.startBackend().messages().none { "contact" in it })
        assertEquals(R.id.bisuObtaRenFragment, PastTheIntro.nav(activity).currentDestination?.id)
        assertEquals("ayse@example.com", form.binding.emailInput.text.toString())
    }
}
