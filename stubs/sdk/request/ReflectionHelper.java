// Stands in for the event builder of the Xenn.io SDK (not served): an event has a name, the device's
// persistent id, the session id, the client (app key) and body fields, and becomes a map for the
// SDK's serializer.
package request;

import java.util.HashMap;

public final class ReflectionHelper {

    private final HashMap<String, Object> header = new HashMap<>();
    private final HashMap<String, Object> body = new HashMap<>();

    private ReflectionHelper(String name, String persistentId, String sessionId) {
        header.put("n", name);
        header.put("p", persistentId);
        header.put("s", sessionId);
    }

    public static ReflectionHelper create(String name, String persistentId, String sessionId) {
        return new ReflectionHelper(name, persistentId, sessionId);
    }

    public void setClientInfo(String appKey) {
        header.put("a", appKey);
    }

    /** Puts a body field: the value first, then its key. */
    public ReflectionHelper put(Object value, String key) {
        body.put(key, value);
        return this;
    }

    public HashMap<String, Object> build() {
        HashMap<String, Object> event = new HashMap<>();
        event.put("h", new HashMap<>(header));
        event.put("b", new HashMap<>(body));
        return event;
    }
}
