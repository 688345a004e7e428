package app.session;

import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Installation id kept in SharedPreferences under "pid"; a random UUID is
 * generated and stored the first time none is found.
 */
public final class InstallationId {
    public String installId;
    public boolean firstRun = false;

    public InstallationId(SharedPreferences prefs) {
        String storedId = prefs.getString("pid", null);
        if (storedId == null) {
            storedId = UUID.randomUUID().toString();
            SharedPreferences.Editor edit = prefs.edit();
            edit.putString("pid", storedId);
            // apply updates the in-memory preferences at once and writes to disk later. This
            // instance uses the id from its own field.
            edit.apply();
            // firstRun is true only for the instance that generated the id.
            firstRun = true;
        }
        installId = storedId;
    }
}
