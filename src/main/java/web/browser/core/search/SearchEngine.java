package web.browser.core.search;

/**
 * The search engines the address bar can use; id is the stored preference value. NONE means the
 * user's own search address (UserPreferences.searchUrl); the settings list doesn't offer it, as
 * nothing lets the user enter that address.
 */
public enum SearchEngine {
    GOOGLE(0, "https://www.google.com/search?q="),
    DUCK(1, "https://duckduckgo.com/?q="),
    BAIDU(2, "https://www.baidu.com/s?wd="),
    NAVER(3, "https://search.naver.com/search.naver?query="),
    NONE(4, "");

    public final int id;
    public final String queryUrl;

    SearchEngine(int id, String queryUrl) {
        this.id = id;
        this.queryUrl = queryUrl;
    }

    /** The engine stored under id; an unknown id gives GOOGLE. */
    public static SearchEngine fromId(int id) {
        for (SearchEngine engine : values()) {
            if (engine.id == id) {
                return engine;
            }
        }
        return GOOGLE;
    }
}
