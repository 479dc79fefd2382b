package app.downloader.sniffer;

/**
 * Hashes for file names of results.
 */
public final class HashUtil {
    private HashUtil() {
    }

    /** The 32 lower-case hex digits of the text's MD5. */
    public static String md5Hex(String text) {
        return WebParserUtil.md5Hex(text);
    }
}
