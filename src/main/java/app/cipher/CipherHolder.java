/*
 * Gives access to a shared, lazily created AesStringDecryptor and computes MD5 hex digests of
 * strings. getCipher reads the Lazy held in AesStringDecryptor.localDelegate, so the first call
 * builds the decryptor and later calls reuse it. md5 needs no prior setup.
 */
package app.cipher;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.text.Charsets;

public final class CipherHolder {
    /**
     * Holds one reference to the delegated property named local, filled once by the static block.
     */
    public static final KProperty[] delegatedProperties;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl localProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CipherHolder.class), "local", "getLocal()Lcom/lanmetec/common/utils/ciper/CiperUtil;");
        Reflection.property1(localProperty);
        properties[0] = localProperty;
        delegatedProperties = properties;
    }

    public CipherHolder(DefaultConstructorMarker marker) {
    }

    public final AesStringDecryptor getCipher() {
        Lazy localDelegate = AesStringDecryptor.localDelegate;
        // Lazy.getValue creates the value on first access and returns the stored one after that.
        return (AesStringDecryptor) localDelegate.getValue();
    }

    /**
     * Returns the lowercase hex MD5 of the UTF-8 bytes of str, always 32 characters with two per
     * digest byte. If no MD5 provider exists it prints the stack trace and returns an empty
     * string. A null str fails the Kotlin parameter check.
     */
    public final String md5(String str) {
        if (str != null) {
            try {
                MessageDigest instance = MessageDigest.getInstance("MD5");
                Intrinsics.checkExpressionValueIsNotNull(instance, "MessageDigest.getInstance(\"MD5\")");
                Charset charset = Charsets.UTF_8;
                byte[] bytes = str.getBytes(charset);
                Intrinsics.checkExpressionValueIsNotNull(bytes, "(this as java.lang.String).getBytes(charset)");
                byte[] digest = instance.digest(bytes);
                Intrinsics.checkExpressionValueIsNotNull(digest, "instance.digest(text.toByteArray())");
                StringBuffer stringBuffer = new StringBuffer();
                for (byte digestByte : digest) {
                    // Masking with 255 turns a signed byte into 0..255, so byte -1 becomes 255 and
                    // prints as ff rather than a sign-extended ffffffff.
                    String hexString = Integer.toHexString(digestByte & 255);
                    // Single-digit values get a leading zero, so byte 10 yields 0a and every byte
                    // adds exactly two characters.
                    if (hexString.length() < 2) {
                        hexString = "0" + hexString;
                    }
                    stringBuffer.append(hexString);
                }
                String hash = stringBuffer.toString();
                Intrinsics.checkExpressionValueIsNotNull(hash, "sb.toString()");
                return hash;
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                return "";
            }
        } else {
            Intrinsics.checkParameterIsNotNull(null, "text");
            throw null;
        }
    }
}
