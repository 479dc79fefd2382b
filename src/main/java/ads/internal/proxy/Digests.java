package ads.internal.proxy;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import util.misc.MessageDigestUtils;

/**
 * Digests of request text.
 */
public final class Digests {
    private Digests() {
    }

    /** The SHA-256 of the text's UTF-8 bytes, in lower-case hex; null when no digest can be made. */
    public static String digest(String text) {
        MessageDigest digest = MessageDigestUtils.getMessageDigest("SHA-256");
        if (digest == null) {
            return null;
        }
        byte[] hash = digest.digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }
}
