package app.core.downloader.sniffer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;

/**
 * The URLs already parsed, each with its result and the time it was parsed; the sniffer's
 * "it is already parsed" log prints the entry of a URL.
 */
public final class ParsedUrlRegistry {
    public static final Map<String, Pair<String, Long>> parsedUrls = new ConcurrentHashMap<>();

    private ParsedUrlRegistry() {
    }
}
