// Stands in for the Huawei (HMS) push plugin of the Xenn.io SDK (not served), the twin of the app's
// app.push2.PushTokenHandler for Firebase: it registers the HMS push token of the device and
// reports the pushes that BisuHuaweiMessagingService receives and that open the app.
package bp;

import java.util.HashMap;

import app.params.ParamsHolder;
import app.push.PushEventTracker;
import app.session.PluginBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import logging.EncryptLog;
import qo.XennSdk;
import request.ReflectionHelper;

public final class HuaweiTokenHandler extends PluginBase {

    public String pendingToken = "";

    public PushEventTracker eventTracker = new PushEventTracker(
            XennSdk.getInstance().session,
            XennSdk.getInstance().installationId,
            XennSdk.getInstance().eventSender,
            XennSdk.getInstance().payloadEncoder,
            XennSdk.getInstance().soundProvider
    );

    /** Reports a push that opened the app. */
    public final Function1<ParamsHolder, Unit> handler = params -> {
        eventTracker.onPushOpened(params);
        return Unit.INSTANCE;
    };

    @Override
    public void onStart() {
        if (!"".equals(pendingToken)) {
            saveToken(pendingToken);
        }
    }

    @Override
    public void onStop() {
        String token = pendingToken;
        if ("".equals(token)) {
            return;
        }
        send("TR", token);
    }

    public void saveToken(String token) {
        pendingToken = token;
        send("Collection", token);
    }

    private void send(String eventName, String token) {
        try {
            ReflectionHelper model = ReflectionHelper.create(eventName, eventTracker.pushStore.installId, eventTracker.eventStore.getSessionId());
            model.setClientInfo(XennSdk.getInstance().settings.appKey);
            model.put("pushToken", "name");
            model.put("hmsToken", "type");
            model.put("hmsAppPush", "appType");
            model.put(token, "deviceToken");
            HashMap<String, Object> params = model.build();
            eventTracker.eventSender.send(eventTracker.analyticsHolder.encode(params));
        } catch (Exception e) {
            EncryptLog.log("Huawei push token error: " + e.getMessage());
        }
    }
}
