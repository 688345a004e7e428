/*
 * Checks the help centre's support cards and what two of them open, starting from the home screen
 * that PastTheIntro.home() reaches. The screen is opened by its deep link and the Compose cards
 * are polled until all three sets of texts appear. Taps then go through the nodes' click actions,
 * and the activities they start are read from the activity's shadow.
 */
package support

import android.content.Intent
import android.net.Uri
import com.ixrefen.widget.view.ChatActivity
import ixlato.mobi.waterboyandroid.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import support.PastTheIntro.texts
import tr.com.selrerix.app.bisu.presentation.screen.profile.support.BisuSupportFragment

/**
 * J26 from the program's start: the help centre (its link, bisu://bisu/support) shows the backend's
 * support channels as cards; "Call us" opens the dialer with the configuration's number and
 * "Live chat" opens the chat widget.
 */
@RunWith(RobolectricTestRunner::class)
class SupportFromStartTest {

    @Test
    fun theHelpCentreCallsAndOpensTheChat() {
        val activity = PastTheIntro.home()
        // Navigates by URI, so the nav graph's deep link for the support screen must match this
        // exact link.
        PastTheIntro.nav(activity).navigate(Uri.parse("bisu://bisu/support"))
        assertTrue(AppRunner.idleUntil(10_000) { PastTheIntro.current(activity) is BisuSupportFragment })
        val screen = activity.window.decorView
        // Each card is compared as the whole list of its merged texts in order. A card with an
        // extra or reordered text would not match.
        val cards = AppRunner.idleUntil(10_000) {
            PastTheIntro.composeNodes(screen).map { it.texts() }.containsAll(listOf(
                listOf("Online", "Live chat", "Chat with us"), listOf("Call us", "+90 850 000 00 00"), listOf("Questions", "Frequently asked questions")
            ))
        }
        // On failure, the message lists the texts of every node actually found.
        assertTrue(PastTheIntro.composeNodes(screen).map { it.texts() }.toString(), cards)

        val started = shadowOf(activity)
        PastTheIntro.tapCompose(screen, "Call us")
        // peek leaves the intent in place, so the next line can take it and the second tap starts
        // from an empty queue.
        assertTrue(AppRunner.idleUntil(5_000) { started.peekNextStartedActivity() != null })
        val dial = started.nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The dialer gets the configured number unchanged, spaces included.
        assertEquals("tel:+90 850 000 00 00", dial.dataString)

        PastTheIntro.tapCompose(screen, "Live chat")
        assertTrue(AppRunner.idleUntil(5_000) { started.peekNextStartedActivity() != null })
        assertEquals(ChatActivity::class.java.name, started.nextStartedActivity.component!!.className)
    }
}
