package browser.app.core.utils.permission;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * The resources the user has granted, by key (a page's host).
 */
public final class PermissionRegistry {
    public final Map<String, HashSet<String>> resourceMap = new HashMap<>();
}
