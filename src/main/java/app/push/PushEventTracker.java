/*
 * Reports push notification events. Each handler reads the push and campaign identifiers from the
 * parameter map, packs them into a short-keyed map, encodes that map with the held encoder and
 * sends the encoded string. Both handlers catch any exception and log its message, so a failed
 * report never reaches the caller.
 */
package app.push;

import logging.EncryptLog;

import app.session.InstallationId;
import app.session.SessionState;

import java.util.HashMap;
import java.util.Map;

import pushcore.PushConfig;
import pushcore.PushConfigHolder;
import pushcore.PushSoundProvider;

import app.params.ParamsHolder;

public final class PushEventTracker {

    public final SessionState eventStore;
    public final InstallationId pushStore;
    public final PushConfig eventSender;
    public final PushConfigHolder analyticsHolder;
    public final PushSoundProvider pushSettings;


    public PushEventTracker(SessionState eventStore, InstallationId pushStore, PushConfig eventSender, PushConfigHolder analyticsHolder, PushSoundProvider pi) {
        this.eventStore = eventStore;
        this.pushStore = pushStore;
        this.eventSender = eventSender;
        this.analyticsHolder = analyticsHolder;
        this.pushSettings = pi;
    }

    // Track push events
    public final void onPushReceived(ParamsHolder params) {
        try {
            // A missing key yields null, which HashMap accepts as a value, so the event is still
            // built with null entries.
            String pushId = params.values.get("pushId");
            String xCampaignId = params.values.get("campaignId");
            String xCampaignDate = params.values.get("campaignDate");

            Map<String, String> data = new HashMap<>();
            // Key "n" tells the two handlers apart: received events send "d", opened events send
            // "o". The other three keys carry the values read above.
            data.put("n", "d");
            data.put("pi", pushId);
            data.put("ci", xCampaignId);
            data.put("cd", xCampaignDate);
            String secureData = analyticsHolder.encode(data);
            eventSender.send(secureData);
        } catch (Exception e) {
            // Any failure in lookup, encoding or sending ends here and is not rethrown.
            EncryptLog.log("Push received event error: " + e.getMessage());
        }
    }

    public final void onPushOpened(ParamsHolder params) {
        // Opened events are sent only when the source parameter equals this fixed literal. A null
        // or different source sends nothing, and calling equals on the literal avoids a null
        // dereference.
        if ("xennio".equals(params.values.get("source"))) {
            try {
                String pushId = params.values.get("pushId");
                String xCampaignId = params.values.get("campaignId");
                String xCampaignDate = params.values.get("campaignDate");


                Map<String, String> data = new HashMap<>();
                data.put("n", "o");
                data.put("pi", pushId);
                data.put("ci", xCampaignId);
                data.put("cd", xCampaignDate);
                String secureData = analyticsHolder.encode(data);
                eventSender.send(secureData);
            } catch (Exception e) {
                // As with received events, the error is logged and swallowed.
                EncryptLog.log("Push opened event error: " + e.getMessage());
            }
        }
    }
}
