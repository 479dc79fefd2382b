package permission.rx;

import io.reactivex.functions.BiConsumer;

/**
 * Collector passed to the reduction in Permission; it holds no fields.
 */
public class PermissionWrapper implements BiConsumer<StringBuilder, String> {
    public PermissionWrapper(Permission p) {
    }

    /**
     * Appends one permission name to the combined name, separating names with ", ".
     */
    @Override public void accept(StringBuilder names, String name) {
        if (names.length() > 0) {
            names.append(", ");
        }
        names.append(name);
    }
}
