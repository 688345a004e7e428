/*
 * Declares two string operations: format a key with a value, and merge two strings.
 */
package text;

public interface TextMerger {
    String format(String key, String value);

    String merge(String a, String b);
}
