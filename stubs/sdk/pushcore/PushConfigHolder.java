// Stands in for the event serializer of the Xenn.io SDK (not served): an event (a map of its fields)
// becomes the JSON text that the SDK's sender posts.
package pushcore;

import com.google.gson.Gson;

import java.util.Map;

public final class PushConfigHolder {

    private final Gson gson = new Gson();

    public String encode(Map<String, ?> event) {
        return gson.toJson(event);
    }
}
