package browser.app.core.utils.permission;

import android.webkit.PermissionRequest;

/**
 * A page's request for resources (camera, microphone...) waiting for the user's answer. On
 * consent the resources are recorded in the registry under key, then granted.
 */
public final class PermissionRequestHolder {
    public final PermissionRegistry registry;
    public final String key;
    public final String[] requiredResources;
    public final PermissionRequest permission;

    public PermissionRequestHolder(PermissionRegistry registry, String key, String[] requiredResources, PermissionRequest permission) {
        this.registry = registry;
        this.key = key;
        this.requiredResources = requiredResources;
        this.permission = permission;
    }
}
