/*
 * Static wrappers around two platform calls: building an adaptive-bitmap Icon and marking a view
 * as important for autofill.
 */
package app.compat.helpers;

import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.view.View;

public final class ApiHelper {
    public static Icon createAdaptiveIcon(Bitmap bitmap) {
        return Icon.createWithAdaptiveBitmap(bitmap);
    }

    public static void markImportantForAutofill(View view) {
        view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
    }
}
