package app.compat;

/**
 * Registration pair for picture-in-picture listeners. Pass remove the same instance that was
 * added.
 */
public interface PictureInPictureModeObserver {
    void addOnPictureInPictureModeChangedListener(
            util.Consumer<PictureInPictureModeChangedInfo> listener);

    void removeOnPictureInPictureModeChangedListener(
            util.Consumer<PictureInPictureModeChangedInfo> listener);
}
