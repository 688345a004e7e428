/*
 * Contract for adding and removing consumers of MultiWindowModeChangedInfo on whatever object
 * implements it.
 */
package app.compat;

public interface MultiWindowModeObserver {
    void addOnMultiWindowModeChangedListener(
            androidx.core.util.Consumer<androidx.core.app.MultiWindowModeChangedInfo> listener);

    void removeOnMultiWindowModeChangedListener(
            androidx.core.util.Consumer<androidx.core.app.MultiWindowModeChangedInfo> listener);
}
