// Stands in for the core of the Xenn.io SDK (not served; its plugins, session and push pieces are in
// the app: app.session, app.push, app.push2). It holds the settings, the plugin registry, the
// session, the device's persistent id and the SDK's sender; events go through track().
package qo;

import android.content.Context;

import java.util.Map;

import app.session.InstallationId;
import app.session.PluginRegistry;
import app.session.SessionState;
import pushcore.PushConfig;
import pushcore.PushConfigHolder;
import pushcore.PushSoundProvider;
import request.ReflectionHelper;
import ro.SdkSettings;

public final class XennSdk {

    public static XennSdk instance;

    public final Context context;
    public final SdkSettings settings;
    public final PluginRegistry pluginRegistry = new PluginRegistry();
    public final SessionState session = new SessionState();
    public final InstallationId installationId;
    public final PushConfig eventSender;
    public final PushConfigHolder payloadEncoder = new PushConfigHolder();
    public final PushSoundProvider soundProvider;
    public final NotificationTracker notificationTracker = new NotificationTracker(this);

    public XennSdk(Context context, SdkSettings settings) {
        this.context = context;
        this.settings = settings;
        this.installationId = new InstallationId(context.getSharedPreferences("xennio", Context.MODE_PRIVATE));
        this.eventSender = new PushConfig(settings.connectionHandler);
        this.soundProvider = new PushSoundProvider(context);
    }

    public static XennSdk getInstance() {
        return instance;
    }

    public static PluginRegistry registry() {
        return instance.pluginRegistry;
    }

    /** Sends an event of this device and session, with the body fields given. */
    public void track(String eventName, Map<String, ?> fields) {
        ReflectionHelper event = ReflectionHelper.create(eventName, installationId.installId, session.getSessionId());
        event.setClientInfo(settings.appKey);
        event.put(session.cachedKey, "memberId");
        for (Map.Entry<String, ?> field : fields.entrySet()) {
            event.put(field.getValue(), field.getKey());
        }
        eventSender.send(payloadEncoder.encode(event.build()));
    }
}
