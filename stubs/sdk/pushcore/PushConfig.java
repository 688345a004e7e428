// Stands in for the HTTP side of the Xenn.io SDK (not served). Events are kept in memory and
// logged, not sent: the SDK's collector is an outside server. The images a push names (logo,
// image_url) are loaded from their URL.
package pushcore;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import t5.ConfigFactory;

public final class PushConfig {

    private static final String TAG = "XennSdk";

    private final ConfigFactory connection;

    private final List<String> sent = Collections.synchronizedList(new ArrayList<>());

    public PushConfig(ConfigFactory connection) {
        this.connection = connection;
    }

    public void send(String data) {
        sent.add(data);
        Log.d(TAG, "event " + data);
    }

    public List<String> sentEvents() {
        synchronized (sent) {
            return new ArrayList<>(sent);
        }
    }

    /** The image at the URL, or null when it cannot be loaded. */
    public Bitmap loadImage(String url) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
            http.setConnectTimeout(connection.timeoutSeconds * 1000);
            http.setReadTimeout(connection.timeoutSeconds * 1000);
            try (InputStream in = http.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            } finally {
                http.disconnect();
            }
        } catch (Exception e) {
            Log.d(TAG, "image not loaded: " + url + " " + e.getMessage());
            return null;
        }
    }
}
