/*
 * Contract for adding and removing listeners that are each passed Configuration values.
 */
package app.compat.helpers;

import android.content.res.Configuration;

import androidx.core.util.Consumer;

public interface ConfigurationChangeProvider {
    void addOnConfigurationChangedListener(Consumer<Configuration> listener);

    void removeOnConfigurationChangedListener(Consumer<Configuration> listener);
}
