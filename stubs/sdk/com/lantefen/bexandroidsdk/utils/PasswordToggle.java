package com.lantefen.bexandroidsdk.utils;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageButton;

/** Stand-in for the BKM Express SDK (com.lantefen.bexandroidsdk, not served by a public registry): the eye button that shows or hides a password. */
public final class PasswordToggle {
    private PasswordToggle() {
    }

    public static void toggle(ImageButton eye, EditText password) {
        boolean hidden = password.getTransformationMethod() instanceof PasswordTransformationMethod;
        password.setTransformationMethod(hidden ? null : new PasswordTransformationMethod());
        eye.setSelected(hidden);
        password.setSelection(password.length());
    }
}
