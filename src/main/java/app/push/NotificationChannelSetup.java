/*
 * Builds an Android 8+ notification channel with default importance, a badge, public lock-screen
 * visibility and vibration, and can then give it a custom sound. createChannel must run before
 * setChannelSound, which writes into the stored channel. The channel is only built here; it is not
 * registered with NotificationManager.
 */
package app.push;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import pushcore.PushSoundProvider;

public final class NotificationChannelSetup {

    public NotificationChannel channel;

    public final PushSoundProvider soundProvider;


    public NotificationChannelSetup(PushSoundProvider soundProvider) {
        this.soundProvider = soundProvider;
    }

    @TargetApi(Build.VERSION_CODES.O)
    public final void createChannel(String channelId) {
        channel = new NotificationChannel(channelId, "Xenn IO Channel", NotificationManager.IMPORTANCE_DEFAULT);
        channel.setDescription("Channel for xenn.io push message notification");
        channel.setShowBadge(true);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        channel.enableVibration(true);
    }

    @TargetApi(Build.VERSION_CODES.O)
    public final void setChannelSound(String sound) {
        // A null sound keeps the channel's default sound; otherwise the provider turns the name
        // into a Uri that plays with notification-usage attributes.
        if (sound != null) {
            Uri soundUri = soundProvider.getSoundUri(sound);
            AudioAttributes att = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();
            channel.setSound(soundUri, att);
        }
    }

}
