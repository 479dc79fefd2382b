package app.downloader.settings;

/**
 * The connection (thread) count chosen in the add dialog for the next task built; zero or less
 * leaves OkDownload's own count.
 */
public final class ConnectionConfig {
    public static final ConnectionConfig INSTANCE = new ConnectionConfig();
    public static int pendingConnectionCount;

    private ConnectionConfig() {
    }
}
