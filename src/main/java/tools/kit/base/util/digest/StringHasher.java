package tools.kit.base.util.digest;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hashes ids (advertising id, ANDROID_ID) before they are handed on, so no raw id leaves the app.
 */
public final class StringHasher {
    public static final StringHasher Companion = new StringHasher();

    private StringHasher() {
    }

    /** The MD5 of the text's UTF-8 bytes as 32 lower-case hex digits; "" when MD5 is missing. */
    public final String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
