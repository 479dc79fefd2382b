package app.config;

/**
 * Facts about this build.
 */
public final class AppInfo {
    public static final AppInfo INSTANCE = new AppInfo();
    /**
     * The store channel this build is published to. Only the alternative-market build carries
     * that channel's key; there the store link may open in any market app and YouTube pages are
     * parsed. Empty: the default channel.
     */
    public static final String channelKey = "";

    private AppInfo() {
    }
}
