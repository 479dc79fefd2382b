package app.cipher;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;

import m3.r.c.f;
import m3.r.c.i;
import m3.r.c.n;
import m3.r.c.u;
import m3.u.h;

public final class CipherHolder {
    public static final h[] delegatedProperties;

    static {
        h[] properties = new h[1];
        n localProperty = new n(u.a(CipherHolder.class), "local", "getLocal()Lcom/lanmetec/common/utils/ciper/CiperUtil;");
        Objects.requireNonNull(u.a);
        properties[0] = localProperty;
        delegatedProperties = properties;
    }

    public CipherHolder(f marker) {
    }

    /**
     * Reads the decryptor from the shared AesStringDecryptor.localDelegate rather than creating a
     * new one.
     */
    public final AesStringDecryptor getCipher() {
        m3.c localDelegate = AesStringDecryptor.localDelegate;
        return (AesStringDecryptor) localDelegate.getValue();
    }

    /**
     * Returns the lowercase hex MD5 of str, always 32 characters. A null str throws, and a missing
     * MD5 provider yields an empty string.
     */
    public final String md5(String str) {
        if (str != null) {
            try {
                MessageDigest instance = MessageDigest.getInstance("MD5");
                i.b(instance, "MessageDigest.getInstance(\"MD5\")");
                Charset charset = m3.w.a.a;
                byte[] bytes = str.getBytes(charset);
                i.b(bytes, "(this as java.lang.String).getBytes(charset)");
                byte[] digest = instance.digest(bytes);
                i.b(digest, "instance.digest(text.toByteArray())");
                StringBuffer stringBuffer = new StringBuffer();
                for (byte digestByte : digest) {
                    // Masking with 255 maps a signed byte to 0..255, e.g. -1 becomes "ff" instead
                    // of the sign-extended "ffffffff".
                    String hexString = Integer.toHexString(digestByte & 255);
                    // Pads single-digit values, e.g. 10 gives "a" and becomes "0a", so each byte
                    // is two characters.
                    if (hexString.length() < 2) {
                        hexString = "0" + hexString;
                    }
                    stringBuffer.append(hexString);
                }
                String hash = stringBuffer.toString();
                i.b(hash, "sb.toString()");
                return hash;
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                return "";
            }
        } else {
            i.g("text");
            throw null;
        }
    }
}
