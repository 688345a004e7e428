package app.session;

import java.util.HashMap;

public final class PluginRegistry {

    public HashMap<Class, PluginBase> plugins = new HashMap<>();

    /**
     * Returns the plugin stored under the given class.
     *
     * @param pluginClass the plugin class to look up.
     * @return the plugin instance if found, null otherwise
     */
    public <T extends PluginBase> T getPlugin(Class<T> pluginClass) {
        try {
            // Lookup uses the exact class as key. Class.cast passes null through, so a missing
            // plugin returns null rather than throwing.
            return pluginClass.cast(plugins.get(pluginClass));
        } catch (ClassCastException cce) {
            throw new IllegalArgumentException("A xenn plugin must 'extends' XennPlugin class", cce);
        }
    }
}
