// Stand-in for com.santalu.maskara:maskara (MaskEditText), which no Maven registry here serves.
// It keeps the input inside a mask such as "(5__) ___ __ __" (each maskCharacter is one input slot)
// and gives back what was typed into the slots as getUnMasked(). With no mask set, the text is
// taken as typed.
package com.santalu.maskara.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

public class MaskEditText extends TextInputEditText {

    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";

    private String mask;
    private char maskCharacter = '_';
    private boolean formatting;

    public MaskEditText(Context context) {
        this(context, null);
    }

    public MaskEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            String maskCharacterValue = attrs.getAttributeValue(RES_AUTO, "maskCharacter");
            if (maskCharacterValue != null && !maskCharacterValue.isEmpty()) maskCharacter = maskCharacterValue.charAt(0);
            setMask(attrs.getAttributeValue(RES_AUTO, "mask"));
        }
        addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable s) {
                if (formatting || mask == null) return;
                String formatted = format(unmask(s.toString()));
                if (!formatted.contentEquals(s)) {
                    formatting = true;
                    s.replace(0, s.length(), formatted);
                    formatting = false;
                }
            }
        });
    }

    public void setMask(String mask) {
        this.mask = mask == null || mask.isEmpty() ? null : mask;
    }

    public String getMask() {
        return mask;
    }

    /** The characters typed into the mask's slots, without the mask's own characters. */
    public String getUnMasked() {
        CharSequence text = getText();
        return unmask(text == null ? "" : text.toString());
    }

    /** True once every slot of the mask is filled. */
    public boolean isDone() {
        return mask == null || getUnMasked().length() == slots();
    }

    private int slots() {
        int count = 0;
        for (int i = 0; i < mask.length(); i++) if (mask.charAt(i) == maskCharacter) count++;
        return count;
    }

    private String unmask(String text) {
        if (mask == null) return text;
        StringBuilder typed = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            boolean literal = i < mask.length() && mask.charAt(i) != maskCharacter && mask.charAt(i) == c;
            if (!literal && c != maskCharacter) typed.append(c);
        }
        return typed.length() > slots() ? typed.substring(0, slots()) : typed.toString();
    }

    private String format(String typed) {
        StringBuilder out = new StringBuilder();
        int next = 0;
        for (int i = 0; i < mask.length() && next < typed.length(); i++) {
            char m = mask.charAt(i);
            out.append(m == maskCharacter ? typed.charAt(next++) : m);
        }
        return out.toString();
    }
}
