/*
 * Handles Huawei push messages the same way the Firebase service handles its own, but reads its
 * state through the HuaweiTokenHandler plugin's eventTracker. Only payloads whose source is xennio
 * are processed. Each one is stored and tracked as received; it is then either reported as opened
 * when untitled, or built into a notification on a sound-specific channel. Both callbacks run the
 * base class's handling before their own.
 */
package tr.com.selrerix.app.push

import android.app.NotificationManager
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import bp.HuaweiTokenHandler
import com.huawei.hms.push.RemoteMessage
import app.params.ParamsHolder
import app.push.NotificationBuilder
import app.push.NotificationChannelSetup
import logging.EncryptLog
import javax.inject.Inject
import app.tracking.EventTracker
import qo.XennSdk
import sz.HuaweiMessagingBase

class BisuHuaweiMessagingService : HuaweiMessagingBase() {
    /**
     * Injected field, read only in onNewToken.
     */
    @Inject
    lateinit var adjustService: EventTracker


    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // The base class handles every message first, including those from other sources that this
        // method then ignores.
        super.onMessageReceived(remoteMessage)

        val tokenHandler = XennSdk.registry().getPlugin(HuaweiTokenHandler::class.java)
        val source = remoteMessage.dataOfMap["source"]
        val params: Map<String, String> = remoteMessage.getDataOfMap()

        // Any source other than xennio skips the rest of the method.
        if ("xennio" == source) {
            // Every failure in tracking, channel creation or notification building is caught and
            // logged, and the push is not shown.
            try {

                val paramsHolder = ParamsHolder()
                paramsHolder.values = params

                if (params["source"] == "xennio") {

                    // saving notification params
                    tokenHandler.eventTracker.eventStore.copyAllowedData(HashMap<String, Any>(paramsHolder.values))

                    // track push received
                    tokenHandler.eventTracker.onPushReceived(paramsHolder)

                    // An untitled payload is reported as opened rather than displayed, and the
                    // method returns before any channel or notification is made.
                    if (!paramsHolder.values.containsKey("title")) {
                        // track push opened
                        tokenHandler.eventTracker.onPushOpened(paramsHolder)
                        return
                    }

                    // The sound name is appended to the channel id, for example sound=chime gives
                    // xenniochime and no sound gives xennio, so each sound has its own channel.
                    val sound = if (paramsHolder.values.containsKey("sound")) paramsHolder.values["sound"] else ""
                    val channel = "xennio$sound"

                    // create a custom channel if necessary
                    val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager?
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager != null) {
                        // This runs only on Android O and later with a manager present; older
                        // versions get their sound from the notification itself below.
                        val channelSetup = NotificationChannelSetup(tokenHandler.eventTracker.pushSettings)
                        channelSetup.createChannel(channel)
                        // params and paramsHolder.values refer to the same map, so this is the
                        // same sound value used for the channel id.
                        channelSetup.setChannelSound(params["sound"])
                        notificationManager.createNotificationChannel(channelSetup.channel)
                    }

                    // creating notification

                    val sender = tokenHandler.eventTracker.eventSender
                    val builder = NotificationBuilder(
                        this,
                        sender,
                        tokenHandler.eventTracker.pushSettings
                    )
                    builder.context = this
                    // compatBuilder is used only after createNotification has run with the channel
                    // id built above.
                    builder.createNotification(channel)

                    val logo = paramsHolder.values["logo"]
                    if (logo != null) {
                        // When present, the logo is loaded through the event sender and becomes
                        // the large icon.
                        builder.compatBuilder.setLargeIcon(sender.loadImage(logo))
                    }
                    builder.compatBuilder.setContentTitle(paramsHolder.values["title"])
                    builder.compatBuilder.setContentText(paramsHolder.values["subTitle"])
                    val message = paramsHolder.values["message"]
                    if (message != null) {
                        // An image_url below replaces this big-text style, and the message then
                        // becomes the picture's summary text.
                        builder.compatBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(message))
                    }

                    // a missing or malformed badge counts as no badge
                    val badge = try {
                        // For example, badge=5 shows 5, while a value such as 5a fails parseInt
                        // and counts as 0.
                        if (paramsHolder.values.containsKey("badge")) Integer.parseInt(paramsHolder.values["badge"]) else 0
                    } catch (e: Exception) {
                        0
                    }
                    // Zero leaves the notification number unset.
                    if (badge != 0) {
                        builder.compatBuilder.setNumber(badge)
                    }

                    val soundName = paramsHolder.values["sound"]
                    // A named sound comes from the builder's sound provider; otherwise the default
                    // notification sound is used.
                    if (soundName != null) {
                        builder.compatBuilder.setSound(builder.soundProvider.getSoundUri(soundName))
                    } else {
                        builder.compatBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    }

                    val imageUrl = paramsHolder.values["image_url"]
                    val summary = paramsHolder.values["message"]
                    if (imageUrl != null) {
                        // The bitmap is loaded within this callback, so posting waits until
                        // loadImage returns.
                        val bitmap = builder.imageLoader.loadImage(imageUrl)
                        val pictureStyle = NotificationCompat.BigPictureStyle()
                        pictureStyle.bigPicture(bitmap)
                        if (summary != null) {
                            pictureStyle.setSummaryText(summary)
                        }
                        builder.compatBuilder.setStyle(pictureStyle)
                    }

                    // The full payload is passed to the click intent.
                    builder.setClickIntent(params)
                    // Id 0 is shared by every push, so each new notification replaces the previous
                    // one. A null manager makes !! throw, and the catch logs it.
                    notificationManager!!.notify(0, builder.compatBuilder.build())
                }
            } catch (e: Exception) {
                EncryptLog.log("Xenn Push handle error:" + e.message)
            }
        }
    }


    override fun onNewToken(token: String) {
        // The base class's token handling runs before the token is logged and saved.
        super.onNewToken(token)
        adjustService.logIdentifier(token)
        val handler = XennSdk.registry().getPlugin(HuaweiTokenHandler::class.java)
        handler.saveToken(token)
    }
}
