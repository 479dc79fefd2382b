/*
 * Combines jsoup Evaluators: AndEvaluator matches an element only if all its parts match, and
 * OrEvaluator matches if any part does. Both scan the evaluators list only up to a cached count
 * that updateCount sets from the list size.
 */
package app.evaluator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.jsoup.helper.StringUtil;
import org.jsoup.nodes.Element;
import org.jsoup.select.Evaluator;

public abstract class CompositeEvaluator extends Evaluator {
    /**
     * matches reads only this many entries, so after evaluators is changed directly, updateCount
     * must be called or the new entries are ignored.
     */
    public int count = 0;
    public final ArrayList<Evaluator> evaluators = new ArrayList<>();

    public void updateCount() {
        this.count = this.evaluators.size();
    }

    public static final class AndEvaluator extends CompositeEvaluator {

        public AndEvaluator(Collection<Evaluator> evaluators) {
            this.evaluators.addAll(evaluators);
            updateCount();
        }

        public AndEvaluator(Evaluator... evaluators) {
            this(Arrays.asList(evaluators));
        }

        @Override
        public boolean matches(Element root, Element element) {
            // Stops at the first mismatch; with no evaluators the loop is skipped and every
            // element matches.
            for (int i = 0; i < this.count; i++) {
                if (!this.evaluators.get(i).matches(root, element)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public String toString() {
            return StringUtil.join(this.evaluators, " ");
        }
    }

    public static final class OrEvaluator extends CompositeEvaluator {
        public OrEvaluator() {
        }

        public OrEvaluator(Evaluator... evaluators) {
            List<Evaluator> evaluatorsList = Arrays.asList(evaluators);
            if (this.count > 1) {
                this.evaluators.add(new AndEvaluator(evaluatorsList));
            } else {
                this.evaluators.addAll(evaluatorsList);
            }
            updateCount();
        }

        public void add(Evaluator evaluator) {
            this.evaluators.add(evaluator);
            updateCount();
        }

        @Override
        public boolean matches(Element root, Element element) {
            // Stops at the first match; an empty OrEvaluator matches nothing.
            for (int i = 0; i < this.count; i++) {
                if (this.evaluators.get(i).matches(root, element)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public String toString() {
            // Parts are joined by ", " here and by a space in AndEvaluator, so two parts a and b
            // print as "a, b".
            return StringUtil.join(this.evaluators, ", ");
        }
    }
}
