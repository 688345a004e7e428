/*
 * Pairs a value of type T with a string tag.
 */
package builder;

import java.io.Serializable;

public final class TaggedValue<T> {

    public String tag;

    public T value;

    public TaggedValue(Serializable value, String tag) {
        this.tag = tag;
        this.value = (T) value;
    }

    public TaggedValue() {
        // Always fails with NullPointerException, because throwing null does.
        throw null;
    }
}
