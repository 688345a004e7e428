/*
 * Sends the device's push token to the analytics backend through PushEventTracker, and forwards
 * the extras of a push that opened the app to it. saveToken stores the token in pendingToken and
 * sends a "Collection" event. onStart sends the stored token again, and onStop sends a "TR" event
 * with the same fields. An empty pendingToken means no token is held, so start and stop send
 * nothing until saveToken has run. Sending errors are logged, not thrown.
 */
package app.push2;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import app.params.ParamsHolder;
import app.session.PluginBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import logging.EncryptLog;

import qo.XennSdk;

import request.ReflectionHelper;

import app.push.PushEventTracker;

import java.util.HashMap;

public final class PushTokenHandler extends PluginBase {
    /**
     * Stays empty until saveToken runs; onStart and onStop compare it with the empty string.
     */
    public String pendingToken = "";
    /**
     * Built once when the plugin is constructed, from the session, installation id and senders
     * that XennSdk.getInstance() holds at that moment.
     */
    public PushEventTracker tokenService = new PushEventTracker(
            XennSdk.getInstance().session,
            XennSdk.getInstance().installationId,
            XennSdk.getInstance().eventSender,
            XennSdk.getInstance().payloadEncoder,
            XennSdk.getInstance().soundProvider
    );

    /** Reports a push that opened the app (MainActivity passes the extras of its intent). */
    public final Function1<ParamsHolder, Unit> handler = params -> {
        tokenService.onPushOpened(params);
        return Unit.INSTANCE;
    };

    @Override
    public final void onAttach(Context context) {
        this.tokenService.getClass();
        // Cancels every notification this app is showing when the plugin attaches. This is skipped
        // below API 23 or when no manager is returned.
        NotificationManager notificationManager = (NotificationManager)context.getSystemService("notification");
        if (Build.VERSION.SDK_INT >= 23 && notificationManager != null) {
            notificationManager.cancelAll();
        }

    }

    @Override
    public final void onStart() {
        if (!"".equals(this.pendingToken)) {
            this.saveToken(this.pendingToken);
        }

    }

    @Override
    public final void onStop() {
        // The token is kept, so the next start sends it again. Nothing is sent when no token is held.
        String token = this.pendingToken;
        if ("".equals(token)) {
            return;
        }
        PushEventTracker service = this.tokenService;
        // getClass throws here if tokenService is null. Because it sits outside the try, that
        // error propagates instead of being logged.
        service.getClass();

        try {
            ReflectionHelper model = ReflectionHelper.create(
                    "TR",
                    service.pushStore.installId,
                    service.eventStore.getSessionId()
            );
            model.setClientInfo(XennSdk.getInstance().settings.appKey);
            model.put("pushToken", "name");
            model.put("fcmToken", "type");
            model.put("fcmAppPush", "appType");
            model.put(token, "deviceToken");
            // The payload has the same four entries as in saveToken; only the first argument to
            // create differs.
            HashMap params = model.build();
            String data = service.analyticsHolder.encode(params);
            service.eventSender.send(data);
            EncryptLog.log("Token Removed");
        } catch (Exception e) {
            EncryptLog.log("Save Token remove error: " + e.getMessage());
        }

    }

    /**
     * The token is stored before sending, so a failed send still leaves it for the next onStart.
     */
    public final void saveToken(String token) {
        this.pendingToken = token;
        PushEventTracker service = this.tokenService;
        service.getClass();

        try {
            ReflectionHelper model = ReflectionHelper.create(
                    "Collection",
                    service.pushStore.installId,
                    service.eventStore.getSessionId()
            );
            model.setClientInfo(XennSdk.getInstance().settings.appKey);
            model.put("pushToken", "name");
            model.put("fcmToken", "type");
            model.put("fcmAppPush", "appType");
            model.put(token, "deviceToken");
            HashMap params = model.build();
            String data = service.analyticsHolder.encode(params);
            service.eventSender.send(data);
            EncryptLog.log("Received Token");
        } catch (Exception e) {
            EncryptLog.log("Save Push Token error: " + e.getMessage());
        }

    }
}
