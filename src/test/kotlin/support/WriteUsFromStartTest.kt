package support

import android.app.Dialog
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
 * J27 from the program's start: the "write us" form (reached from the help centre by its id in the support graph) is
 * filled in as a person would: a subject from the list, an answer by mail, a message; its send
 * button is enabled once a subject is chosen, the message reaches the backend stand-in, and the
 * form closes.
 */
@RunWith(RobolectricTestRunner::class)
class WriteUsFromStartTest {

    @Test
    fun theFormIsSentByMail() {
        val activity = PastTheIntro.home()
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
        val subject = binding.nameInput.text.toString()
        assertTrue(subject.isNotBlank())

        // answer by mail: the mail field shows, the phone field stays hidden
        binding.emailLabel.performClick()
        assertTrue(AppRunner.idleUntil(2_000) { binding.emailLayout.isShown })
        assertFalse(binding.phoneLayout.isShown)
        binding.emailInput.setText("ayse@example.com")
        binding.surnameInput.setText("Please ring twice.")

        binding.submitButton.performClick()
        val backend = AppRunner.startBackend()
        assertTrue(AppRunner.idleUntil(10_000) { backend.messages().any { "contact" in it } })
        val sent = backend.messages().single { "\"kind\":\"contact\"" in it }
        assertTrue(sent, "\"subject\":\"$subject\"" in sent && "ayse@example.com" in sent && "Please ring twice." in sent)
        assertTrue(AppRunner.idleUntil(5_000) { nav.currentDestination?.id == R.id.bisuSupportFragment })
    }
}
