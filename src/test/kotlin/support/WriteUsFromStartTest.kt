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
import org.robolectric.shadows.ShadowDialog
import tr.com.selrerix.app.bisu.presentation.screen.obtaren.BisuObtaRenFragment
import tr.com.selrerix.app.bisu.presentation.screen.profile.support.BisuSupportFragment

/**
 * J27 from the program's start: the "write us" form (reached from the help centre by its id in the
 * support graph) is filled in as a person would: a subject from the list, an answer by mail, a
 * message; its send button is enabled once a subject is chosen, the message reaches the backend
 * stand-in and the form closes. A blank message is refused and the form stays.
 */
@RunWith(RobolectricTestRunner::class)
class WriteUsFromStartTest {

    private lateinit var activity: FragmentActivity

    /** Opens the form and picks the second subject and an answer by mail; returns the subject. */
    private fun openFormBySubjectAndMail(): BisuObtaRenFragment {
        activity = PastTheIntro.home()
        val nav = PastTheIntro.nav(activity)
        nav.navigate(R.id.action_global_bisu_support_graph)
        assertTrue(AppRunner.idleUntil(10_000) { PastTheIntro.current(activity) is BisuSupportFragment })
        nav.navigate(R.id.bisuObtaRenFragment)
        assertTrue(AppRunner.idleUntil(10_000) { PastTheIntro.current(activity) is BisuObtaRenFragment })
        val form = PastTheIntro.current(activity) as BisuObtaRenFragment
        AppRunner.idleUntil(1_000) { false }
        val binding = form.binding
        assertFalse(binding.submitButton.isEnabled)

        // the subject list opens from the subject field; the second subject is picked
        binding.nameInput.performClick()
        AppRunner.idleUntil(2_000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val subjects: RecyclerView = (ShadowDialog.getLatestDialog() as MaterialDialog).getRecyclerView()
        subjects.measure(0, 0)
        subjects.layout(0, 0, 1080, 1920)
        assertEquals(6, subjects.adapter!!.itemCount)
        subjects.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(AppRunner.idleUntil(2_000) { binding.submitButton.isEnabled })
        assertTrue(binding.nameInput.text.toString().isNotBlank())

        // answer by mail: the mail field shows, the phone field stays hidden
        binding.emailLabel.performClick()
        assertTrue(AppRunner.idleUntil(2_000) { binding.emailLayout.isShown })
        assertFalse(binding.phoneLayout.isShown)
        binding.emailInput.setText("ayse@example.com")
        return form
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
