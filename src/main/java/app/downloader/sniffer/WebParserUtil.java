/*
 * Helpers for web page handling. One builds a JavaScript snippet that removes page elements by
 * class name and id, one hashes text into lowercase MD5 hex, and one rewrites two interstitial URL
 * forms into direct page URLs. The class keeps its state in static fields: pageUrl, pendingCount,
 * callback and lastCheckedAt. isCoolingDown reads and resets lastCheckedAt. It returns false
 * whenever callback is null, and otherwise true only while lastCheckedAt is positive and no more
 * than 30 whole seconds old.
 */
package app.downloader.sniffer;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.function.BinaryOperator;

import app.ad.PrefixedTracker;
import com.liulishuo.okdownload.DownloadTask;
import kotlin.jvm.internal.Ref.LongRef;
import unnamed.LogMessageSupplier5;

public abstract class WebParserUtil {

    public final static WebParserUtil placeholder = null;
    
    public static int pendingCount = 0;
    public static DownloadTask callback;
    public static final WebParserUtil INSTANCE = placeholder;
    /** Url of the page the browser shows. */
    public static String pageUrl = "";
    
    public static final PrefixedTracker logger=new PrefixedTracker("WebParserUtil");
    public static long lastCheckedAt=-1;

    /**
     * Gives an empty script unless key contains urlToCheck, and also when both arrays are empty.
     * Each class name adds a loop that removes matching elements from last to first, because
     * getElementsByClassName returns a live list that shrinks as nodes are removed. Each id adds
     * the removal of that one element if it exists.
     */
    public static final String buildElementRemovalScript( String key,String  urlToCheck,
                                                          String[] classNamesToRemove, String[]idNamesToModify) {
        String script = "";
        if (key.contains(urlToCheck)) {
            for (String className : classNamesToRemove) {
                script = script + "\n                var objs = document.getElementsByClassName(\"" + className
                        + "\")\n                if (!objs){}\n                else{\n                    for (var i=objs.length-1;i>=0;i--){\n                        obj = objs[i]\n                        obj.parentNode.removeChild(obj)\n                        }\n                    }\n                ";
            }

            for (String idName : idNamesToModify) {
                script = script + "\n                var obj = document.getElementById(\"" + idName
                        + "\")\n                if (!obj){\n                } else{\n                    obj.parentNode.removeChild(obj)\n                }\n\n                ";
            }
        }
        return script;
    }


    /**
     * Returns a md5 value of the input
     */
    public static final String md5Hex(String text) {
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            byte[] digest = instance.digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuffer sb = new StringBuffer();
            for (byte b : digest) {
                // Masking with 0xff turns the signed byte into 0 to 255, so -1 becomes 255 and
                // gives "ff". A value such as 10 gives "a", which is padded to "0a", so the
                // sixteen digest bytes always give 32 characters.
                int i = b & 0xff;
                String hexString = Integer.toHexString(i);
                if (hexString.length() < 2) {
                    hexString = "0" + hexString;
                }
                sb.append(hexString);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only when MD5 is unavailable, in which case the result is an empty string.
        return "";
    }


    /**
     * check url and convert to valid url
     */
    public static final String resolveVideoUrl(String key) {
        // Tries the first host's interstitial pattern, then the second host's. If neither appears
        // in key, it returns an empty string rather than key. The first pattern replaces
        // interstitial with view_video.php. The second drops interstitial?viewkey=, so
        // "<host>/interstitial?viewkey=ab" becomes "<host>/ab".
        String originalUrl = key;
        // replaces the first prefix by the second one, or gives an empty string when the url doesn't contain it
        BinaryOperator<String> convert = (from, to) -> originalUrl.contains(from) ? originalUrl.replace(from, to) : "";
        String resolved = convert.apply(".pornhub.com/interstitial?viewkey=", ".pornhub.com/view_video.php?viewkey=");
        // The second pattern is tried only when the first one gave nothing.
        if (resolved.length() == 0) {
            resolved = convert.apply(".redtube.com/interstitial?viewkey=", ".redtube.com/");
        }
        return resolved;
    }


    public static final boolean isCoolingDown() {
        DownloadTask host = WebParserUtil.callback;

        boolean coolingDown = false;
        if (host == null) {
            return false;
        }
        // Held in a LongRef so the log message can capture the value.
        LongRef elapsedSeconds = new LongRef();
        // Whole seconds since lastCheckedAt. With the initial -1, the difference is almost the
        // whole current time, so it exceeds 30 and the mark is reset.
        elapsedSeconds.element = (System.currentTimeMillis() - lastCheckedAt) / 1000;
        // After 30 seconds the mark is cleared. A check 31 s ago resets it to -1, while one 30.9 s
        // ago truncates to 30 and still counts.
        if (elapsedSeconds.element > 30L) {
            lastCheckedAt = -1L;
        }

        // Any positive mark still in place means the cool-down is on.
        if (lastCheckedAt > 0L) {
            coolingDown = true;
        }
        logger.logDebugIfEnabled(new LogMessageSupplier5(3, elapsedSeconds, coolingDown));
        return coolingDown;
    }

}
