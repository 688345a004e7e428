// Stands in for the settings of the Xenn.io SDK (not served): the app key, the plugin classes the
// SDK creates and attaches at start, and the connection settings of its HTTP calls.
package ro;

import java.util.ArrayList;
import java.util.List;

import app.session.PluginBase;
import t5.ConfigFactory;

public final class SdkSettings {

    public final String appKey;

    public final List<Class<? extends PluginBase>> plugins = new ArrayList<>();

    public ConfigFactory connectionHandler = new ConfigFactory(10);

    public SdkSettings(String appKey) {
        this.appKey = appKey;
    }
}
