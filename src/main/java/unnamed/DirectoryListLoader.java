package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The home screen's local-folder scan: DirectoryListHandler fills the fragment's directory list
 * and then calls refresh, which hands over to the callback that shows it.
 */
public final class DirectoryListLoader {
    public Function0<Unit> callback;

    public DirectoryListLoader(Function0<Unit> callback) {
        this.callback = callback;
    }

    public final void refresh() {
        callback.invoke();
    }
}
