package permission.rx;

/**
 * Groups the permissions with the RxPermissions object that requests them.
 */
public class PermissionRequest {
    /**
     * Stores both arguments as given; the permissions array is shared, not copied.
     */
    public final RxPermissions rxPermissions;
    public final String[] permissions;
    public PermissionRequest(RxPermissions rxPermissions, String[] permissions) {
        this.rxPermissions = rxPermissions;
        this.permissions = permissions;
    }
}
