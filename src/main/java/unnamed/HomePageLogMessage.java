/*
 * Lazily builds one of two debug lines about the home page. It reads a String from the
 * Ref.ObjectRef held in state at call time, so a value set after construction is the one printed.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class HomePageLogMessage extends Lambda<String> implements Function0<String> {
    public final int index;
    public final Object state;

    public HomePageLogMessage(int n, Object object) {
        super(0);
        this.index = n;
        this.state = object;
    }

    @Override
    public final String invoke() {
        switch (this.index) {
            case 0:
                // The cast throws a ClassCastException if the ref holds a non-String; null is
                // printed as null.
                return "updateHomePageVisible start isHomePage " + (String) ((Ref.ObjectRef) this.state).element;
            case 1:
                return "updateHomePageVisible isHomePage " + (String) ((Ref.ObjectRef) this.state).element;
            default:
                throw null;
        }
    }
}
