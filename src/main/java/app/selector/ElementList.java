package app.selector;

import java.util.ArrayList;
import java.util.List;

import qr.i_2;

/**
 * A list of {@link i_2} elements.
 */
public final class ElementList extends ArrayList<i_2> {
    public ElementList() {
    }

    public ElementList(int initialCapacity) {
        super(initialCapacity);
    }

    public ElementList(List<i_2> elements) {
        super(elements);
    }

    @Override
    public Object clone() {
        // Presized to the current size. Each element is passed through x_3 rather than reused by
        // the inherited ArrayList clone.
        ElementList clone = new ElementList(size());
        for (i_2 e: this) clone.add(e.x_3());
        return clone;
    }

    @Override
    public String toString() {
        StringBuilder accum = new StringBuilder();
        for (i_2 element : this) {
            // The check is on the buffer length, so there is no trailing newline and an empty list
            // yields an empty string.
            if (accum.length() != 0) accum.append("\n");
            accum.append(element.q());
        }
        return accum.toString();
    }
}
