package app.compat;

/**
 * Registration pair for multi-window listeners. Pass remove the same instance that was added.
 */
public interface MultiWindowModeObserver {
    void addOnMultiWindowModeChangedListener(
            util.Consumer<MultiWindowModeChangedInfo> listener);

    void removeOnMultiWindowModeChangedListener(
            util.Consumer<MultiWindowModeChangedInfo> listener);
}
