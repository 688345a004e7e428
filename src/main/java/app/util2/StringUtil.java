/*
 * Offers a null-or-empty string check, and compiles two regular expressions when the class loads.
 */
package app.util2;

import java.util.regex.Pattern;

public final class StringUtil {
    public static final int defaultValue = 0;

    public static boolean isNullOrEmpty(String value) {
        return (value == null) || (value.isEmpty());
    }

    static {
        Pattern.compile("\\d+");
        Pattern.compile("^[.0-9a-zA-Z_-]{1,}$");
    }
}
