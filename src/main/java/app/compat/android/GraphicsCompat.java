package app.compat.android;

import android.graphics.Paint;
import android.location.GnssMeasurement;

/**
 * Direct calls to framework methods added in newer API levels.
 */
public final class GraphicsCompat {

    /**
     * Callers must check the SDK level first; older devices lack this method.
     */
    public static void setFontVariationSettings(final Paint paint, final String variationSettings) {
        paint.setFontVariationSettings(variationSettings);
    }

    /**
     * Same requirement: check the SDK level before calling.
     */
    public static boolean hasAgcLevelDb(final GnssMeasurement gnssMeasurement) {
        return gnssMeasurement.hasAutomaticGainControlLevelDb();
    }
}
