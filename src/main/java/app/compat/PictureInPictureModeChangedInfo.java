/*
 * Immutable value recording whether picture-in-picture mode is on, the type passed to
 * PictureInPictureModeObserver consumers.
 */
package app.compat;

public final class PictureInPictureModeChangedInfo {
    public final boolean inPictureInPictureMode;

    public PictureInPictureModeChangedInfo(boolean inPictureInPictureMode) {
        this.inPictureInPictureMode = inPictureInPictureMode;
    }

    public PictureInPictureModeChangedInfo(boolean inPictureInPictureMode, int flags) {
        this.inPictureInPictureMode = inPictureInPictureMode;
    }
}
