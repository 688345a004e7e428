package tr.com.selrerix.app.push

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import org.robolectric.RuntimeEnvironment
import app.context.AppContextProvider
import com.google.android.gms.common.R as GmsR
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A Xenn.io data message delivered to the app's Firebase messaging service shows a
 * notification whose tap opens the launcher activity with the push's `launch_url` (via=xennio).
 * Xenn.io is started by the app's own initializer, as androidx.startup does at the app's start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushNotificationTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun startXenn() {
        // The Play services version entry that play-services-basement's manifest brings into a
        // merged manifest; src/main/AndroidManifest.xml does not declare it yet.
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!
        info.metaData = (info.metaData ?: Bundle()).apply {
            putInt("com.google.android.gms.version", app.resources.getInteger(GmsR.integer.google_play_services_version))
        }
        AppContextProvider.init(app)
        XennIoInitializer().create(app)
    }

    private fun deliver(data: Map<String, String>) {
        val service = Robolectric.buildService(BisuFirebaseMessagingService::class.java).get()
        service.onMessageReceived(RemoteMessage.Builder("app@fcm").setData(data).build())
    }

    private val notifications
        get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @Test
    fun xennPushShowsNotificationThatOpensItsLink() {
        deliver(mapOf("source" to "xennio", "title" to "Order", "message" to "On its way",
            "badge" to "2", "launch_url" to "bisu://bisu/orders"))

        val notification = notifications.single()
        assertEquals("Order", shadowOf(notification).contentTitle)
        assertEquals(2, notification.number)
        val click = shadowOf(notification.contentIntent).savedIntent
        assertNotNull(click.component)
        assertEquals(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component, click.component)
        assertEquals("xennio", click.getStringExtra("via"))
        assertEquals("bisu://bisu/orders", click.getStringExtra("launch_url"))
    }

    @Test
    fun pushWithoutTitleOrFromAnotherSourceShowsNothing() {
        deliver(mapOf("source" to "xennio", "launch_url" to "bisu://bisu/orders"))
        deliver(mapOf("source" to "other", "title" to "Hello"))
        assertTrue(notifications.isEmpty())
    }
}
