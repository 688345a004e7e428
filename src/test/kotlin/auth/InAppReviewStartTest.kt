package auth

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import app.selrerix.orders.OrdersNetwork
import app.selrerix.orders.OrdersScreens
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import tr.com.selrerix.app.bisu.presentation.screen.home.home.BisuHomeFragment
import tr.com.selrerix.app.bisu.presentation.screen.post_order_actions.BisuPostOrderActionsFragment

/**
 * From the program's start: a person whose market order was delivered and not rated yet starts
 * the app; the server's user configuration says to ask for a rating, and the home starts Play's
 * in-app review flow. Five stars for the order then offer "Rate us", which opens the app's store
 * page (on a device without the Play Store: its web page, in the browser).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [InAppReviewStartTest.PlayReview::class])
class InAppReviewStartTest {

    /** Play's review library hands the app this test's review manager (there is no Play Store here). */
    @Implements(ReviewManagerFactory::class)
    class PlayReview {
        companion object {
            lateinit var manager: NotingReviewManager

            @JvmStatic
            @Implementation
            fun create(context: Context): ReviewManager = manager
        }
    }

    /** Play's FakeReviewManager, noting the activities the review flow was launched on. */
    class NotingReviewManager(context: Context) : ReviewManager {
        private val fake = FakeReviewManager(context)
        val launchedOn = mutableListOf<Activity>()
        override fun requestReviewFlow(): Task<ReviewInfo> = fake.requestReviewFlow()
        override fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void> {
            launchedOn += activity
            return fake.launchReviewFlow(activity, reviewInfo)
        }
    }

    @Test
    fun theHomeAsksForAReviewAndRateUsOpensTheStorePage() {
        val application = RuntimeEnvironment.getApplication()
        PlayReview.manager = NotingReviewManager(application)
        val network = OrdersNetwork.ofTheApp()
        network.call { network.personWithADeliveredOrder("5307006611") }

        val activity = AuthSteps.startAtHome()
        assertTrue("the home asked for the review flow", AuthSteps.settle { PlayReview.manager.launchedOn.isNotEmpty() })
        assertSame(activity, PlayReview.manager.launchedOn.first())
        val home = AuthSteps.shown<BisuHomeFragment>(activity)
        assertTrue("done with the flow", AuthSteps.settle { home.viewModel.homeState.value.reviewInfo == null })

        val app = OrdersScreens(activity)
        app.tapOrderAction("Rate order")
        val rating = app.await<BisuPostOrderActionsFragment>().getBinding2()
        rating.ratingBar.rating = 5f
        assertTrue(AuthSteps.settle { rating.negativeButton.visibility == View.VISIBLE })

        // a device with a browser and no Play Store: the market link finds no app, the web page opens
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        shadowOf(application.packageManager).addActivityIfNotPresent(browser)
        shadowOf(application.packageManager).addIntentFilterForActivity(browser,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http") })
        shadowOf(application).checkActivities(true)
        generateSequence { shadowOf(application).nextStartedActivity }.count()
        rating.negativeButton.performClick()
        val opened = generateSequence { shadowOf(application).nextStartedActivity }.toList()
        assertEquals(Intent.ACTION_VIEW, opened.single().action)
        assertEquals("http://play.google.com/store/apps/details?id=${activity.packageName}", opened.single().dataString)
    }
}
