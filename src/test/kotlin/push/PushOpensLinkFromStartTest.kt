package push

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.common.R as GmsR
import com.google.firebase.messaging.RemoteMessage
import ixlato.mobi.waterboyandroid.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tr.com.selrerix.app.MainActivity
import tr.com.selrerix.app.push.BisuFirebaseMessagingService

/**
 * From the program's start: WaterApplication has started Xenn.io (its startup initializer); a
 * Xenn.io data message reaches the app's Firebase messaging service, which shows a notification;
 * tapping it opens MainActivity with via=xennio, which records the open and opens launch_url.
 */
@RunWith(RobolectricTestRunner::class)
class PushOpensLinkFromStartTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun tappingAXennPushOpensItsLaunchUrl() {
        // the Play services version entry that play-services-basement's manifest brings into a merged manifest
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!
        info.metaData = (info.metaData ?: Bundle()).apply {
            putInt("com.google.android.gms.version", app.resources.getInteger(GmsR.integer.google_play_services_version))
        }
        Robolectric.buildService(BisuFirebaseMessagingService::class.java).get().onMessageReceived(
            RemoteMessage.Builder("app@fcm").setData(
                mapOf("source" to "xennio", "title" to "Order", "message" to "On its way", "launch_url" to "bisu://bisu/orders")
            ).build()
        )
        val notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        val tap = shadowOf(notification.contentIntent).savedIntent

        AppRunner.startBackend()
        val activity = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()
        AppRunner.idleUntil(2_000) { false }
        val opened = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        val view = opened.single { it.action == Intent.ACTION_VIEW }
        assertEquals("bisu://bisu/orders", view.dataString)
        assertTrue(activity.intent.getStringExtra("via") == "xennio")
    }
}
