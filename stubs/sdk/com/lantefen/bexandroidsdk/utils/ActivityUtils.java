package com.lantefen.bexandroidsdk.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/** Stand-in for the BKM Express SDK (com.lantefen.bexandroidsdk, not served by a public registry): the keyboard and focus helpers of its screens. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Hides the keyboard of the activity's focused view (or its window). */
    public static void hideKeyboard(android.app.Activity activity) {
        View focused = activity.getCurrentFocus();
        hideKeyboard(focused != null ? focused : activity.getWindow().getDecorView());
    }

    public static void showKeyboard(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /** Focuses the field with the cursor at its end. */
    public static void focusField(EditText field) {
        field.requestFocus();
        field.setSelection(field.length());
        showKeyboard(field);
    }
}
