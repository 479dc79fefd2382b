/*
 * Looks up a MessageDigest by algorithm name, returning null instead of throwing when no provider
 * supplies it.
 */
package util.misc;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class MessageDigestUtils
{
    @RecentlyNullable
    public static MessageDigest getMessageDigest(@RecentlyNonNull final String algorithm) {
        // Makes up to two lookups; a missing algorithm or a null result moves on, and after both
        // the method returns null.
        for (int i = 0; i < 2; ++i) {
            try {
                final MessageDigest instance = MessageDigest.getInstance(algorithm);
                if (instance != null) {
                    return instance;
                }
            } catch (NoSuchAlgorithmException ex) {}
        }
        return null;
    }
}
