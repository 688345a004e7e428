/*
 * Appends each value to a shared builder, followed by ASCII 30 unless the appender is marked last.
 * For example, "a" then "b" (last) yields "a", ASCII 30, "b".
 */
package builder;

public final class StringAppender implements RecordJoiner.Consumer {
    public final StringBuilder builder;
    public final boolean isLast;

    public StringAppender(StringBuilder builder, boolean isLast) {
        this.builder = builder;
        this.isLast = isLast;
    }

    @Override
    public final void append(Object obj) {
        // A value that is not a String fails this cast with ClassCastException.
        String value = (String) obj;
        this.builder.append(value);
        if (!this.isLast) {
            // ASCII record separator between values
            this.builder.append((char) 30);
        }
    }
}
