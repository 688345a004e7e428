/*
 * Contract to add and remove listeners that each receive Integer values.
 */
package app.compat.helpers;

import androidx.core.util.Consumer;

public interface TrimMemoryProvider {
    void addOnTrimMemoryListener(Consumer<Integer> listener);

    void removeOnTrimMemoryListener(Consumer<Integer> listener);
}
