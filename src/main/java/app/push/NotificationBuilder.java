/*
 * Builds an auto-cancelling NotificationCompat.Builder for a channel, then adds a tap action that
 * relaunches the app's launcher activity with the push parameters as extras. createNotification
 * must run before setClickIntent, because setClickIntent writes into compatBuilder and only
 * createNotification assigns it.
 */
package app.push;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import logging.EncryptLog;

import java.util.Map;

import pushcore.PushConfig;
import pushcore.PushSoundProvider;

public final class NotificationBuilder {

    public Context context;
    public final PushConfig imageLoader;
    public final PushSoundProvider soundProvider;


    public NotificationBuilder(Context context, PushConfig imageLoader, PushSoundProvider soundProvider) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.soundProvider = soundProvider;
    }

    /**
     * Null until createNotification runs; afterwards it holds the builder that setClickIntent
     * configures.
     */
    public NotificationCompat.Builder compatBuilder;

    public final void createNotification(String channelId) {
        int icon = -1;
        try {
            // The app's own icon becomes the small icon; if the package lookup throws, the message
            // is logged and icon stays -1.
            icon = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).icon;
        } catch (PackageManager.NameNotFoundException e) {
            EncryptLog.log(e.getMessage());
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        builder.setAutoCancel(true);
        builder.setVibrate(new long[]{500, 1000});
        builder.setSmallIcon(icon);
        this.compatBuilder = builder;
    }

    public final void setClickIntent(Map<String, String> params){
        PackageManager packageManager = context.getPackageManager();
        Intent intent =  Intent.makeRestartActivityTask(packageManager
                .getLaunchIntentForPackage(context.getPackageName())
                .getComponent());
        // setFlags replaces the new-task and clear-task flags that makeRestartActivityTask set
        // with clear-top and single-top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("via", "xennio");

        // Params are copied after the "via" extra, so a params entry keyed "via" overwrites it.
        for (Map.Entry<String, String> entrySet : params.entrySet()) {
            intent.putExtra(entrySet.getKey(), entrySet.getValue());
        }

        PendingIntent contentIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Request code 0 with FLAG_UPDATE_CURRENT makes repeated calls reuse one PendingIntent
            // for this component and replace its extras with the latest params.
            contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        this.compatBuilder.setContentIntent(contentIntent);
    }
}
