package app.downloader.sniffer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.parser.Parser;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ad.PrefixedTracker;
import kotlin.Pair;

/**
 * Finds the media urls of a page. videoInfoMap keeps what the server told of each checked url:
 * its type ("mp4", "m3u8", "other_file_type_...") and size in bytes.
 */
public final class VideoSpider {
    public static final PrefixedTracker logger = new PrefixedTracker("VideoSpider");
    public static final Map<String, Pair<String, Long>> videoInfoMap = new ConcurrentHashMap<>();

    /**
     * A media url written anywhere in the page, for example inside a script: an http(s) url or a
     * scheme-relative one, never the //host/path part of another scheme's url (ftp://, rtmp://).
     */
    private static final Pattern MEDIA_URL = Pattern.compile(
            "(\\bhttps?:|(?<!:))//[^\\s\"'<>()\\\\]+?\\.(m3u8|mp4|webm|m4v|mov|flv)(\\?[^\\s\"'<>()\\\\]*)?(?=[\\s\"'<>()\\\\]|$)",
            Pattern.CASE_INSENSITIVE);

    private VideoSpider() {
    }

    /** The media format of a url by its extension: "m3u8", "mp4"..., or "" for none. */
    public static String formatOf(String url) {
        String path = url;
        int cut = path.indexOf('?');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        cut = path.indexOf('#');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        Matcher matcher = Pattern.compile("\\.(m3u8|mp4|webm|m4v|mov|flv)$", Pattern.CASE_INSENSITIVE).matcher(path);
        return matcher.find() ? matcher.group(1).toLowerCase(Locale.ROOT) : "";
    }

    /**
     * The result json of the page's HTML: {"title", "image", "urls": [[url, "default", format], ...]}
     * with the sources of its video and audio tags and the media urls of its links and scripts,
     * each once, in page order. A page without media gives an empty "urls".
     */
    public static String parseHtml(String html, String pageUrl) {
        Document document = Jsoup.parse(html, pageUrl);
        Map<String, String> found = new LinkedHashMap<>();
        for (Element element : document.select("video[src], audio[src], video source[src], audio source[src]")) {
            String url = element.absUrl("src");
            if (url.isEmpty()) {
                url = element.attr("src");
            }
            String format = formatOf(url);
            if (format.isEmpty()) {
                String mime = element.attr("type").toLowerCase(Locale.ROOT);
                format = mime.contains("mpegurl") ? "m3u8" : mime.replace("video/", "").replace("audio/", "");
            }
            addUrl(found, url, format.isEmpty() ? "mp4" : format);
        }
        for (Element element : document.select("a[href]")) {
            String url = element.absUrl("href");
            String format = formatOf(url);
            if (!format.isEmpty()) {
                addUrl(found, url, format);
            }
        }
        Matcher matcher = MEDIA_URL.matcher(html);
        while (matcher.find()) {
            String url = Parser.unescapeEntities(matcher.group(), true);
            if (url.startsWith("//")) {
                url = (pageUrl.toLowerCase(Locale.ROOT).startsWith("http:") ? "http:" : "https:") + url;
            }
            addUrl(found, url, matcher.group(2).toLowerCase(Locale.ROOT));
        }

        JSONArray urls = new JSONArray();
        for (Map.Entry<String, String> entry : found.entrySet()) {
            urls.put(new JSONArray().put(entry.getKey()).put("default").put(entry.getValue()));
        }
        String image = document.select("meta[property=og:image]").attr("abs:content");
        if (image.isEmpty()) {
            image = document.select("video[poster]").attr("abs:poster");
        }
        JSONObject result = new JSONObject();
        try {
            result.put("title", document.title());
            result.put("image", image);
            result.put("urls", urls);
        } catch (org.json.JSONException e) {
            // keys and values are never null
        }
        logger.logDebugIfEnabled(() -> "parseHtml " + pageUrl + " found " + urls.length());
        return result.toString();
    }

    private static void addUrl(Map<String, String> found, String url, String format) {
        if (!url.isEmpty() && !url.startsWith("blob:") && !url.startsWith("data:") && !found.containsKey(url)) {
            found.put(url, format);
        }
    }
}
