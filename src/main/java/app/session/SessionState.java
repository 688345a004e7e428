/*
 * Session with a random id that rolls over after 30 minutes without a getSessionId call, plus a
 * map of session attributes filtered through an allow-list.
 */
package app.session;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import config.SessionAttributes;

public final class SessionState {
    /**
     * 1000 × 60 × 30 = 1,800,000 ms.
     */
    static long SESSION_LENGTH_MILISECONDS = 1000 * 60 * 30;
    public HashMap<String, Object> data = new HashMap<>();

    public String sessionId;
    public String cachedKey;
    public long lastActivity;
    public int version = 2;

    public SessionState() {
        long curTimestamp = System.currentTimeMillis();
        sessionId = UUID.randomUUID().toString();
        lastActivity = curTimestamp;
    }

    public final String getSessionId() {
        long curTimestamp = System.currentTimeMillis();
        // A call exactly 1,800,000 ms after the last keeps the id, and one a millisecond later
        // renews it. Each call refreshes lastActivity, so steady use keeps one id.
        if (lastActivity + SESSION_LENGTH_MILISECONDS < curTimestamp)
            renewSession();
        lastActivity = curTimestamp;
        return sessionId;
    }

    public final void renewSession() {
        System.currentTimeMillis();
        sessionId = UUID.randomUUID().toString();
        version = 3;
        // A new map rather than a clear, so anyone still holding the old map keeps its contents.
        data = new HashMap<>();
    }

    public final void copyAllowedData(Map<String, Object> attributes) {
        //copy data to session only if the key is allowed
        for (String allowedKey : SessionAttributes.allowedKeys) {
            // containsKey is used instead of a null check, so an allowed key mapped to null is
            // still copied.
            if (attributes.containsKey(allowedKey))
                data.put(allowedKey, attributes.get(allowedKey));
        }
    }
}
