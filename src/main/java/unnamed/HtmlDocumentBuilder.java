package unnamed;

import browser.app.core.database.HistoryEntry;
import web.browser.app.database.downloads.DownloadEntry;
import browser.app.core.html.bookmark.BookmarkPageFactory;
import browser.app.core.html.bookmark.BookmarkPageItem;
import browser.app.core.html.download.DownloadsPageFactory;
import browser.app.core.html.download.DownloadsPageHolder;
import browser.app.core.html.history.HistoryPageHolder;
import browser.app.core.preference.UserPreferences;

import java.util.List;
import java.util.Objects;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * Fills an HTML template. The element with id "repeated" is the row template and is cloned once
 * per item into "content". items must be a List of bookmark items, download entries or history
 * entries for selectors 0, 1 and 2.
 */
public final class HtmlDocumentBuilder extends m3.r.c.j implements m3.r.b.b<Document, m3.l> {

    public final Object items;
    public final Object owner;
    public final int selector;

    public HtmlDocumentBuilder(int selector, Object owner, Object items) {
        super(1);
        this.selector = selector;
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final m3.l invoke(Object value) {
        switch (selector) {
            case 0:
                return buildBookmarkPage((Document) value);
            case 1:
                return buildDownloadsPage((Document) value);
            case 2:
                return buildHistoryPage((Document) value);
            default:
                throw null;
        }
    }

    private final m3.l buildBookmarkPage(Document document) {
        if (document == null) {
            m3.r.c.i.g("$receiver");
            throw null;
        }
        document.title(((BookmarkPageFactory) owner).title);
        Element body = document.body();
        m3.r.c.i.b(body, "body()");
        // The template must contain ids "repeated" and "content". Each row needs an "a" element
        // and an element with id "title", plus an "img" for bookmarks or an element with id "url"
        // for the other pages.
        Element repeated = body.getElementById("repeated");
        m3.r.c.i.b(repeated, "getElementById(string)");
        // The template is detached before the loop, so it never appears in the output, while
        // clones are still taken from it.
        repeated.remove();
        Element content = body.getElementById("content");

        // An empty list leaves "content" with no rows.
        for (BookmarkPageItem item : (List<BookmarkPageItem>) items) {
            Element row = repeated.clone();
            Element link = row.getElementsByTag("a").first();
            link.attr("href", item.url);
            m3.r.c.i.b(link, "getElementsByTag(tag).first().also(build)");
            Element image = row.getElementsByTag("img").first();
            image.attr("src", item.iconUrl);
            m3.r.c.i.b(image, "getElementsByTag(tag).first().also(build)");
            Element title = row.getElementById("title");
            // appendText adds to any text the template title already holds, while the other pages
            // replace it with text().
            title.appendText(item.title);
            m3.r.c.i.b(title, "getElementById(string).also(build)");
            m3.r.c.i.b(row, "clone().also(edit)");
            content.appendChild(row);
        }

        m3.r.c.i.b(content, "getElementById(string).also(build)");
        return m3.l.a;
    }

    private final m3.l buildDownloadsPage(Document document) {
        if (document == null) {
            m3.r.c.i.g("$receiver");
            throw null;
        }
        String pageTitle = ((DownloadsPageHolder) owner).factory.application.getString(2131820598);
        m3.r.c.i.b(pageTitle, "application.getString(R.string.action_downloads)");
        document.title(pageTitle);
        Element body = document.body();
        m3.r.c.i.b(body, "body()");
        Element repeated = body.getElementById("repeated");
        m3.r.c.i.b(repeated, "getElementById(string)");
        repeated.remove();
        Element content = body.getElementById("content");
        Iterable list = (List) items;
        m3.r.c.i.b(list, "list");

        for (DownloadEntry entry : (Iterable<DownloadEntry>) list) {
            Element row = repeated.clone();
            Element link = row.getElementsByTag("a").first();
            DownloadsPageFactory factory = ((DownloadsPageHolder) owner).factory;
            String fileName = entry.title;
            Objects.requireNonNull(factory);
            UserPreferences preferences = factory.userPreferences;
            link.attr("href", "file://"
                    + (String) preferences.downloadPathPref.b(preferences, UserPreferences.PROPERTIES[5])
                    + "/" + fileName);
            m3.r.c.i.b(link, "getElementsByTag(tag).first().also(build)");
            Element title = row.getElementById("title");
            Objects.requireNonNull(((DownloadsPageHolder) owner).factory);
            // The size is shown in brackets only when it is not blank.
            String size = !m3.w.k.k(entry.contentSize) ? "[" + entry.contentSize + "]" : "";
            // Example: "a.mp4" with size "3 MB" gives "a.mp4 [3 MB]". A blank size leaves a
            // trailing space.
            title.text(entry.title + " " + size);
            m3.r.c.i.b(title, "getElementById(string).also(build)");
            Element url = row.getElementById("url");
            url.text(entry.url);
            m3.r.c.i.b(url, "getElementById(string).also(build)");
            m3.r.c.i.b(row, "clone().also(edit)");
            content.appendChild(row);
        }

        m3.r.c.i.b(content, "getElementById(string).also(build)");
        return m3.l.a;
    }

    private final m3.l buildHistoryPage(Document document) {
        if (document == null) {
            m3.r.c.i.g("$receiver");
            throw null;
        }
        document.title(((HistoryPageHolder) owner).factory.title);
        Element body = document.body();
        m3.r.c.i.b(body, "body()");
        Element repeated = body.getElementById("repeated");
        m3.r.c.i.b(repeated, "getElementById(string)");
        repeated.remove();
        Element content = body.getElementById("content");
        Iterable list = (List) items;
        m3.r.c.i.b(list, "list");

        for (HistoryEntry entry : (Iterable<HistoryEntry>) list) {
            Element row = repeated.clone();
            Element link = row.getElementsByTag("a").first();
            link.attr("href", entry.url);
            m3.r.c.i.b(link, "getElementsByTag(tag).first().also(build)");
            Element title = row.getElementById("title");
            // text() stores titles and URLs as plain text, so markup in them is not parsed as
            // HTML.
            title.text(entry.title);
            m3.r.c.i.b(title, "getElementById(string).also(build)");
            Element url = row.getElementById("url");
            url.text(entry.url);
            m3.r.c.i.b(url, "getElementById(string).also(build)");
            m3.r.c.i.b(row, "clone().also(edit)");
            content.appendChild(row);
        }

        m3.r.c.i.b(content, "getElementById(string).also(build)");
        return m3.l.a;
    }
}
