package permission.rx;

/**
 * Collector passed to the reduction in Permission; it holds no fields.
 */
public class PermissionWrapper {
    public PermissionWrapper(Permission p) {
    }
}
