package web.browser.core.search;

import java.util.ArrayList;
import java.util.List;

/**
 * What the search box suggests: matching bookmarks, history entries and search suggestions.
 * BackgroundTask mode 8 empties all three.
 */
public final class SuggestionsAdapter {
    public final List<String> bookmarks = new ArrayList<>();
    public final List<String> history = new ArrayList<>();
    public final List<String> suggestions = new ArrayList<>();
}
