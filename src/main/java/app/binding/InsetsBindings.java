package app.binding;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Binding adapters of the screens drawn behind the system bars.
 */
public final class InsetsBindings {

    private InsetsBindings() {
    }

    /**
     * Pads the view by the system bars' insets, on top of the padding it has now.
     */
    public static void applyInsets(View view) {
        int left = view.getPaddingLeft();
        int top = view.getPaddingTop();
        int right = view.getPaddingRight();
        int bottom = view.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(left + bars.left, top + bars.top, right + bars.right, bottom + bars.bottom);
            return insets;
        });
        ViewCompat.requestApplyInsets(view);
    }

    /**
     * The view takes the insets as they come, without padding of its own for them.
     */
    public static void removeInsets(View view) {
        ViewCompat.setOnApplyWindowInsetsListener(view, null);
    }
}
