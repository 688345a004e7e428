package support

import android.content.Intent
import android.net.Uri
import com.ixrefen.widget.Ixrefen
import com.ixrefen.widget.view.ChatActivity
import ixlato.mobi.waterboyandroid.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import support.PastTheIntro.texts
import tr.com.selrerix.app.bisu.presentation.screen.profile.support.BisuSupportFragment

/**
 * From the program's start: the help centre (its link, bisu://bisu/support) shows the backend's
 * support channels as cards; "Call us" opens the dialer with the configuration's number and
 * "Live chat" opens the chat widget, set up from the live-chat channel (its source and channel id),
 * whose screen is declared and names the channel in its header.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SupportFromStartTest {

    @Test
    fun theHelpCentreCallsAndOpensTheChat() {
        val activity = PastTheIntro.home()
        PastTheIntro.nav(activity).navigate(Uri.parse("bisu://bisu/support"))
        assertTrue(AppRunner.idleUntil(10_000) { PastTheIntro.current(activity) is BisuSupportFragment })
        val screen = activity.window.decorView
        val cards = AppRunner.idleUntil(10_000) {
            PastTheIntro.composeNodes(screen).map { it.texts() }.containsAll(listOf(
                listOf("Online", "Live chat", "Chat with us"), listOf("Call us", "+90 850 000 00 00"), listOf("Questions", "Frequently asked questions")
            ))
        }
        assertTrue(PastTheIntro.composeNodes(screen).map { it.texts() }.toString(), cards)

        val started = shadowOf(activity)
        PastTheIntro.tapCompose(screen, "Call us")
        assertTrue(AppRunner.idleUntil(5_000) { started.peekNextStartedActivity() != null })
        val dial = started.nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+90 850 000 00 00", dial.dataString)

        PastTheIntro.tapCompose(screen, "Live chat")
        assertTrue(AppRunner.idleUntil(5_000) { started.peekNextStartedActivity() != null })
        val chat = started.nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        assertNotNull("ChatActivity is declared", activity.packageManager.resolveActivity(chat, 0))
        assertTrue(Ixrefen.src, Ixrefen.src.endsWith("/chat"))
        assertEquals(listOf("channel-1", "tr"), listOf(Ixrefen.channelId, Ixrefen.language))

        val chatScreen = Robolectric.buildActivity(ChatActivity::class.java, chat).setup().get()
        val header = PastTheIntro.texts(chatScreen.window.decorView)
        assertTrue(header.toString(), "channel-1" in header)
        AppRunner.screenshot(chatScreen.window.decorView, "support-live-chat")
    }
}
