package app.graphics.insets;

import android.graphics.Insets;

/**
 * An immutable value of four int offsets. Two instances are equal when all four fields match.
 */
public final class InsetsCompat {
    /**
     * Empty Insets: all system insets are zero.
     */
    public static final InsetsCompat EMPTY = new InsetsCompat(0, 0, 0, 0);

    /**
     * The offset from the left of an element or region.
     */
    public final int left;

    /**
     * The offset from the top of an element or region.
     */
    public final int top;

    /**
     * The offset from the right of an element or region.
     */
    public final int right;

    /**
     * The offset from the bottom of an element or region.
     */
    public final int bottom;


    public InsetsCompat(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Creates an {@link InsetsCompat} from left top right bottom values.
     *
     * @param left   horizontal inset from the left side
     * @param top    vertical inset from the top side
     * @param right  horizontal inset from the right side
     * @param bottom vertical inset from the bottom side
     */
    public static InsetsCompat of(int left, int top, int right, int bottom) {
        // All-zero input returns the shared EMPTY; any other input always gets a new object, so
        // compare with equals.
        if (left == 0 && top == 0 && right == 0 && bottom == 0) return EMPTY;

        return new InsetsCompat(left, top, right, bottom);
    }

    public static InsetsCompat of(Insets insets) {
        // A platform Insets with all zero fields also maps to EMPTY.
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    /**
     * android.graphics.Insets exists only from API 29, so callers of toPlatform or of(Insets) need
     * that level.
     */
    public static final class PlatformApi {
        public static Insets of(int left, int top, int right, int bottom) {
            return Insets.of(left, top, right, bottom);
        }
    }

    /**
     * Converts these insets to {@link android.graphics.Insets}.
     */
    public final Insets toPlatform() {
        return PlatformApi.of(left, top, right, bottom);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        InsetsCompat insets = (InsetsCompat) obj;
        return bottom == insets.bottom && left == insets.left && right == insets.right
                && top == insets.top;
    }

    @Override
    public final int hashCode() {
        // For example, (1,2,3,4) hashes to ((1*31+2)*31+3)*31+4 = 31810.
        int result = left;
        result = 31 * result + top;
        result = 31 * result + right;
        result = 31 * result + bottom;
        return result;
    }

    @Override
    public final String toString() {
        return "Insets{" +
                "left=" + left +
                ", top=" + top +
                ", right=" + right +
                ", bottom=" + bottom +
                '}';
    }
}
