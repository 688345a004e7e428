package app.selector;

import qr.i_2;
import qr.m_2;

public final class ElementCollector implements NodeVisitor {
    public final i_2 root;
    public final ElementList matches;
    public final Evaluator evaluator;

    public ElementCollector(i_2 root, ElementList matches, Evaluator evaluator) {
        this.root = root;
        this.matches = matches;
        this.evaluator = evaluator;
    }

    @Override
    public final void enter(m_2 node, int depth) {
        // Only element nodes are tested, always against the same root. Matches are appended in the
        // order the walk enters them.
        if (node instanceof i_2) {
            i_2 el = (i_2) node;
            if (evaluator.matches(root, el))
                matches.add(el);
        }
    }

    @Override
    public final void leave(m_2 node, int depth) {
        // not interested in unwalk
    }
}
