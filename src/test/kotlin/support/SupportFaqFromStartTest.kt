package support

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.FeedbackBindingBase
import app.selrerix.orders.tapRow
import app.tracking.PageTracker
import app.tracking.TrackerHub
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.getCustomView
import ixlato.mobi.waterboyandroid.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import support.PastTheIntro.texts
import tr.com.selrerix.app.bisu.presentation.screen.profile.support.BisuSupportFragment
import tr.com.selrerix.app.bisu.presentation.screen.profile.support.faq.BisuSupportFAQFragment
import tr.com.selrerix.app.core.domain.model.Feedback
import tr.com.selrerix.app.core.domain.model.Service
import java.time.Duration

/**
 * From the program's start: the help centre's "Questions" card opens the FAQ; a category
 * ("Orders", the field's tap tracked) and then a service (water) are picked in their sheets, and the topics of both are
 * listed. A thumbs-up on one topic and, on another, a thumbs-down with a message reach the backend
 * stand-in (an empty message is refused and the topic stays open); the topics show the feedback and the sent message. "Call us" under a topic opens the dialer.
 */
@RunWith(RobolectricTestRunner::class)
class SupportFaqFromStartTest {

    @Test
    fun topicsOfACategoryAndServiceTakeFeedbackAndAMessage() {
        val activity = PastTheIntro.home()
        PastTheIntro.nav(activity).navigate(android.net.Uri.parse("bisu://bisu/support"))
        assertTrue(AppRunner.idleUntil(10_000) { PastTheIntro.current(activity) is BisuSupportFragment })
        val screen = activity.window.decorView
        assertTrue(AppRunner.idleUntil(10_000) { PastTheIntro.composeNodes(screen).any { "Questions" in it.texts() } })
        PastTheIntro.tapCompose(screen, "Questions")
        assertTrue(AppRunner.idleUntil(10_000) { PastTheIntro.current(activity)?.view != null && PastTheIntro.current(activity) is BisuSupportFAQFragment })
        val faq = PastTheIntro.current(activity) as BisuSupportFAQFragment
        val state = faq.viewModel.uiState
        assertTrue(AppRunner.idleUntil(10_000) { state.value.categories != null && state.value.services != null })

        // the category field's tap is tracked as the dropdown menu's and opens the categories sheet
        val tracked = mutableListOf<String>()
        val hub = faq.tracker
        val pages = hub.pageTracker!!
        faq.tracker = object : TrackerHub(object : PageTracker by pages {
            override fun logPageView(screenName: String, params: Map<String, Any?>?) {
                tracked += screenName
                pages.logPageView(screenName, params)
            }
        }, hub.eventTracker, hub.productTracker, hub.trackerSet) {}
        AppRunner.tap(faq.binding.editTextCategory, "the category field")
        assertEquals(listOf("bisu_support_tap_dropdownMenu"), tracked)
        val categories = sheetList(faq.categoryDialog)
        assertTrue(AppRunner.idleUntil(5_000) { categories.adapter?.itemCount == 3 })
        tapRow(categories, rows(categories).indexOfFirst { (it as support.SupportCategoryViewData).category.title == "Orders" })
        assertTrue(AppRunner.idleUntil(5_000) { faq.serviceDialog.isShowing })
        val services = sheetList(faq.serviceDialog)
        tapRow(services, rows(services).indexOfFirst { (it as app.support.SupportServiceViewData).service == Service.LEGACY })

        // the topics of orders for water (the market-only ones are left out)
        val topics = faq.binding.recyclerView
        assertTrue(AppRunner.idleUntil(10_000) { topics.adapter?.itemCount == 3 })
        assertEquals(listOf("t-track", "t-cancel", "t-deposit"), state.value.topics!!.map { it.topic.topicId })
        val backend = AppRunner.startBackend()

        // the deposit topic opens and is found helpful
        tapRow(topics, 2)
        assertTrue(AppRunner.idleUntil(2_000) { state.value.topics!![2].isExpanded })
        row(topics, 2).imageViewThumbsUp.performClick()
        assertTrue(AppRunner.idleUntil(10_000) { state.value.topics!![2].feedback == Feedback.POSITIVE })
        assertTrue(backend.messages().toString(), backend.messages().any { "\"kind\":\"feedback\"" in it && "t-deposit" in it && "positive" in it })

        // the cancel topic is not: it stays open for a message, which is sent
        tapRow(topics, 1)
        row(topics, 1).imageViewThumbsDown.performClick()
        assertTrue(AppRunner.idleUntil(10_000) { state.value.topics!![1].feedback == Feedback.NEGATIVE && state.value.topics!![1].isExpanded })
        // sent empty, the message is refused: the topic stays open and is not marked sent
        row(topics, 1).buttonSendMessage.performClick()
        AppRunner.settle()
        assertTrue(state.value.topics!![1].isExpanded && !state.value.topics!![1].isSendMessage)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        row(topics, 1).codeInput.setText("My order was already on its way.")
        row(topics, 1).buttonSendMessage.performClick()
        assertTrue(AppRunner.idleUntil(10_000) { state.value.topics!![1].isSendMessage })
        assertTrue(backend.messages().toString(), backend.messages().any {
            "\"kind\":\"message\"" in it && "t-cancel" in it && "My order was already on its way." in it
        })

        // "call us" under the topic opens the dialer with the configuration's number
        val started = shadowOf(activity)
        row(topics, 1).buttonCallUs.performClick()
        assertTrue(AppRunner.idleUntil(5_000) { started.peekNextStartedActivity() != null })
        assertEquals("tel:+90 850 000 00 00", started.nextStartedActivity.dataString)
    }

    /** The list in a FAQ sheet, laid out once the sheet shows. */
    private fun sheetList(sheet: MaterialDialog): RecyclerView {
        assertTrue(AppRunner.idleUntil(5_000) { sheet.isShowing })
        return findList(sheet.getCustomView())!!
    }

    private fun findList(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findList(view.getChildAt(it)) }
        else -> null
    }

    private fun rows(list: RecyclerView): List<Any> = (list.adapter as ListAdapter<*, *>).currentList

    /** The binding of a topic row on screen (tapRow has laid the list out). */
    private fun row(list: RecyclerView, position: Int): FeedbackBindingBase =
        DataBindingUtil.getBinding(list.layoutManager!!.findViewByPosition(position)!!)!!
}
