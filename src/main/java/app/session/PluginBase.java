package app.session;

import android.content.Context;

/**
 * Base class for plugins; its hooks do nothing by default.
 */
public class PluginBase {
    /**
     * Subclasses override only the hooks they need.
     */
    public void onAttach(Context context) {
    }

    public void onStart() {
    }

    public void onStop() {
    }
}
