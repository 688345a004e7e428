/*
 * Traversal visitor that appends every element matching an evaluator to a list supplied by the
 * caller, checking each element against the fixed root. Only head does work, so elements are added
 * in the order the traversal enters them. Non-element nodes such as text are skipped.
 */
package app.selector;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.Evaluator;
import org.jsoup.select.NodeVisitor;

public final class ElementCollector implements NodeVisitor {
    public final Element root;
    public final ElementList matches;
    public final Evaluator evaluator;

    public ElementCollector(Element root, ElementList matches, Evaluator evaluator) {
        this.root = root;
        this.matches = matches;
        this.evaluator = evaluator;
    }

    @Override
    public final void head(Node node, int depth) {
        if (node instanceof Element) {
            Element el = (Element) node;
            if (evaluator.matches(root, el))
                matches.add(el);
        }
    }

    @Override
    public final void tail(Node node, int depth) {
        // not interested in unwalk
    }
}
