/*
 * ArrayList of jsoup elements whose clone copies each element through Element.clone instead of
 * sharing them. Its toString prints each element's outer HTML, one per line.
 */
package app.selector;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.nodes.Element;

/**
 * A list of {@link Element} elements.
 */
public final class ElementList extends ArrayList<Element> {
    public ElementList() {
    }

    public ElementList(int initialCapacity) {
        super(initialCapacity);
    }

    public ElementList(List<Element> elements) {
        super(elements);
    }

    @Override
    public Object clone() {
        ElementList clone = new ElementList(size());
        for (Element e: this) clone.add(e.clone());
        return clone;
    }

    @Override
    public String toString() {
        StringBuilder accum = new StringBuilder();
        for (Element element : this) {
            // A newline goes only between entries, so there is no trailing newline and an empty
            // list yields no output.
            if (accum.length() != 0) accum.append("\n");
            accum.append(element.outerHtml());
        }
        return accum.toString();
    }
}
