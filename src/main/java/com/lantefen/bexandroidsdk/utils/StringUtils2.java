/*
 * Null-tolerant string checks and defaults; only null and the exact empty string count as empty,
 * so whitespace-only text does not.
 */
package com.lantefen.bexandroidsdk.utils;

public class StringUtils2 {
    public static String orEmpty(String str) {
        return defaultIfEmpty(str, "");
    }

    public static String defaultIfEmpty(String str, String def) {
        return isNullOrEmpty(str) ? def : str;
    }

    public static boolean isEmptyText(CharSequence charSequence) {
        return (charSequence == null || charSequence.toString().equals(""));
    }

    public static boolean isNullOrEmpty(String s) {
        return (s == null || s.equals(""));
    }

    /**
     * Returns false when either side is null, even when both are.
     */
    public static boolean areEqual(String a, String b) {
        if (a == null || b == null)
            return false;
        else
            return a.equals(b);
    }

}
