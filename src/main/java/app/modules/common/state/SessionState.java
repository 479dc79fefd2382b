package app.modules.common.state;

import app.ad.PrefixedTracker;

/**
 * Whether the app's session is active, and the log its changes are written to.
 */
public final class SessionState {
    public static boolean active;
    public static final PrefixedTracker logger = new PrefixedTracker("SessionState");

    private SessionState() {
    }
}
