// Stands in for the notification tracker of the Xenn.io SDK (not served): a push that opened the app
// is reported, and its campaign keys are copied into the session.
package qo;

import java.util.HashMap;
import java.util.Map;

public final class NotificationTracker {

    private final XennSdk sdk;

    NotificationTracker(XennSdk sdk) {
        this.sdk = sdk;
    }

    public void trackOpened(Map<String, ?> extras) {
        sdk.session.copyAllowedData(new HashMap<String, Object>(extras));
        Map<String, Object> fields = new HashMap<>();
        fields.put("pi", extras.get("pushId"));
        fields.put("ci", extras.get("campaignId"));
        fields.put("cd", extras.get("campaignDate"));
        sdk.track("PO", fields);
    }
}
