/*
 * Keeps a per-thread slot for a pair of Rect objects, and a static pass-through to Paint.hasGlyph.
 */
package app.graphics.insets;

import android.graphics.Paint;
import android.graphics.Rect;

public final class PaintGlyphs {
    public static final ThreadLocal<androidx.core.util.Pair<Rect, Rect>> sharedRectPairs = new ThreadLocal<>();

    public static final class PaintApi {
        public static boolean hasGlyph(Paint paint, String string) {
            return paint.hasGlyph(string);
        }
    }
}
