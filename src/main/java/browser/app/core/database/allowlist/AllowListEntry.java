package browser.app.core.database.allowlist;

/**
 * A site whose ads are not blocked: its host and when it was added (milliseconds).
 */
public final class AllowListEntry {
    public final String url;
    public final long created;

    public AllowListEntry(String url, long created) {
        this.url = url;
        this.created = created;
    }
}
