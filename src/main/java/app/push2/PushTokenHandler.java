package app.push2;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import components.AppComponents;

import app.session.PluginBase;

import request.ReflectionHelper;

import app.push.PushEventTracker;

import app.ui.AppUtils;

import java.util.HashMap;

/**
 * Sends the push token on start and a removal event on stop. An empty pendingToken means no token
 * is held.
 */
public final class PushTokenHandler extends PluginBase {
    public String pendingToken = "";
    public PushEventTracker tokenService = new PushEventTracker(
            AppComponents.getInstance().userStore,
            AppComponents.getInstance().appConfig,
            AppComponents.getInstance().eventSender,
            AppComponents.getInstance().payloadEncoder,
            AppComponents.getInstance().trackerSettings
    );

    @Override
    public final void onAttach(Context context) {
        // Dereferences the service so that a null reference fails here, outside any try block.
        this.tokenService.getClass();
        // The "notification" service is the NotificationManager. It can come back null, hence the
        // check below.
        NotificationManager notificationManager = (NotificationManager)context.getSystemService("notification");
        if (Build.VERSION.SDK_INT >= 23 && notificationManager != null) {
            notificationManager.cancelAll();
        }

    }

    @Override
    public final void onStart() {
        // Re-sends the last saved token on every start. Nothing is sent until saveToken has run
        // once.
        if (!"".equals(this.pendingToken)) {
            this.saveToken(this.pendingToken);
        }

    }

    @Override
    public final void onStop() {
        // The token is cleared before sending, so a removal that fails is not retried on the next
        // start.
        String token = this.pendingToken;
        this.pendingToken = "";
        PushEventTracker service = this.tokenService;
        service.getClass();

        try {
            ReflectionHelper model = ReflectionHelper.create(
                    "TR",
                    service.userStore.userId,
                    service.appConfig.getAppKey()
            );
            model.setClientInfo(service.appConfig.clientInfo);
            // put takes the value first and the key second.
            model.put("pushToken", "name");
            model.put("fcmToken", "type");
            model.put("fcmAppPush", "appType");
            model.put(token, "deviceToken");
            HashMap params = model.build();
            String data = service.encoder.encode(params);
            service.sender.send(data);
            AppUtils.log("Token Removed");
        } catch (Exception e) {
            AppUtils.log("Save Token remove error: " + e.getMessage());
        }

    }

    public final void saveToken(String token) {
        // The token is stored before sending, so onStart sends it again even if this send fails.
        this.pendingToken = token;
        PushEventTracker service = this.tokenService;
        service.getClass();

        try {
            // The "Collection" event name is the only field that differs from the "TR" removal
            // payload sent in onStop.
            ReflectionHelper model = ReflectionHelper.create(
                    "Collection",
                    service.userStore.userId,
                    service.appConfig.getAppKey()
            );
            model.setClientInfo(service.appConfig.clientInfo);
            model.put("pushToken", "name");
            model.put("fcmToken", "type");
            model.put("fcmAppPush", "appType");
            model.put(token, "deviceToken");
            HashMap params = model.build();
            String data = service.encoder.encode(params);
            service.sender.send(data);
            AppUtils.log("Received Token");
        } catch (Exception e) {
            AppUtils.log("Save Push Token error: " + e.getMessage());
        }

    }
}
