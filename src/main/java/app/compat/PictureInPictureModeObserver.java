/*
 * Contract for adding and removing consumers of PictureInPictureModeChangedInfo on whatever object
 * implements it.
 */
package app.compat;

public interface PictureInPictureModeObserver {
    void addOnPictureInPictureModeChangedListener(
            androidx.core.util.Consumer<PictureInPictureModeChangedInfo> listener);

    void removeOnPictureInPictureModeChangedListener(
            androidx.core.util.Consumer<PictureInPictureModeChangedInfo> listener);
}
