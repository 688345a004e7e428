/*
 * Combines jsoup evaluators into one: OrEvaluator matches an element when any child matches, and
 * AndEvaluator only when all of them do. Each prints its children joined by its own separator.
 * Children sit in a shared list, and matching iterates only up to the cached size, so the count
 * must be refreshed after the list changes.
 */
package app.selector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jsoup.internal.StringUtil;
import org.jsoup.nodes.Element;
import org.jsoup.select.Evaluator;

/**
 * Base combining (and, or) evaluator.
 */
public abstract class CombiningEvaluator extends Evaluator {
    public final ArrayList<Evaluator> evaluators;
    /**
     * The number of children that matches inspects. It is kept apart from evaluators.size(), so an
     * evaluator added to the list without updating it is ignored.
     */
    public int size;
    @SuppressWarnings("WeakerAccess")
    public CombiningEvaluator() {
        size = 0;
        evaluators = new ArrayList<>();
    }

    @SuppressWarnings({"WeakerAccess", "JavaDoc"})
    public static final class OrEvaluator extends CombiningEvaluator {

        public OrEvaluator(Evaluator... evaluators) {
            List<Evaluator> possible = Arrays.asList(evaluators);
            // size is still 0 from the base constructor here, so the else branch runs and each
            // argument becomes its own alternative.
            if (size > 1)
                this.evaluators.add(new AndEvaluator(possible));
            else
                this.evaluators.addAll(possible);
            this.size = this.evaluators.size();
        }

        // With no children, matches always returns false.
        public OrEvaluator() {
        }

        @Override
        public boolean matches(Element root, Element node) {
            // Stops at the first matching child, so later children are not evaluated.
            for (int i = 0; i < size; i++) {
                Evaluator s = evaluators.get(i);
                if (s.matches(root, node))
                    return true;
            }
            return false;
        }

        @Override
        public String toString() {
            return StringUtil.join(evaluators, ", ");
        }
    }

    @SuppressWarnings({"WeakerAccess", "JavaDoc"})
    public static final class AndEvaluator extends CombiningEvaluator {
        @SuppressWarnings("WeakerAccess")
        public AndEvaluator(Evaluator... evaluators) {
            this(Arrays.asList(evaluators));
        }

        // With an empty list, size is 0 and matches returns true for every element.
        public AndEvaluator(List<Evaluator> evaluators) {
            this.evaluators.addAll(evaluators);
            this.size = this.evaluators.size();
        }

        @Override
        public boolean matches(Element root, Element node) {
            // Stops at the first failing child.
            for (int i = 0; i < size; i++) {
                Evaluator s = evaluators.get(i);
                if (!s.matches(root, node))
                    return false;
            }
            return true;
        }

        @Override
        public String toString() {
            return StringUtil.join(evaluators, " ");
        }
    }
}
