/*
 * Masks text shown in a field by wrapping it in a sequence that reports '*' at some positions and
 * keeps the original length.
 */
package com.lantefen.bexandroidsdk.utils;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public class MaskingTransformation extends PasswordTransformationMethod {

    /* Returns the modified sequence instead of the original
     * @see android.text.method.PasswordTransformationMethod#getTransformation(java.lang.CharSequence, android.view.View)
     */
    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // Wraps the source by reference, so the field's own text is unchanged and only what is
        // displayed is masked: "5412345678" shows as "54*****678".
        return new MaskedCharSequence(source);
    }

    /**
     * This class returns '*' instead of the characters at positions 2 to 6
     */
    public class MaskedCharSequence implements CharSequence {

        private CharSequence text;

        public MaskedCharSequence(CharSequence text) {
            this.text = text;
        }

        public char charAt(int index) {
            return (index == 2 | index == 3 | index == 4 | index == 5 | index == 6)? '*' : text.charAt(index);
        }

        public int length() {
            return text.length();
        }

        public CharSequence subSequence(int start, int end) {
            return text.subSequence(start, end);
        }
    }
}
