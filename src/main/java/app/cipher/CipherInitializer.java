/*
 * Builds the AesStringDecryptor on demand. It creates an empty decryptor, loads the native library
 * and reads a byte array through HttpBaseUtil using AesStringDecryptor.appContext. It then stores
 * those bytes, decoded as UTF-8, in the decryptor's secret.
 */
package app.cipher;

import android.util.Log;

import com.lanmetec.common.utils.ciper.HttpBaseUtil;

import java.nio.charset.Charset;
import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

public final class CipherInitializer extends Lambda<AesStringDecryptor> implements Function0<AesStringDecryptor> {
    public static final CipherInitializer INSTANCE = new CipherInitializer();

    public CipherInitializer() {
        super(0);
    }

    @Override // Function0
    public AesStringDecryptor invoke() {
        AesStringDecryptor aesStringDecryptor = new AesStringDecryptor();
        // load the native library before calling HttpBaseUtil
        System.loadLibrary("native-lib");
        Objects.requireNonNull(AesStringDecryptor.Companion);
        byte[] httpBase = HttpBaseUtil.getHttpBase(AesStringDecryptor.appContext);
        // A null result is only logged. The decryptor is still returned, with secret left as the
        // constructor set it.
        if (httpBase == null) {
            Log.e("SAMPLE_APP", "init http base so fail");
        } else {
            Charset charset = Charsets.UTF_8;
            aesStringDecryptor.secret = new String(httpBase, charset);
        }
        return aesStringDecryptor;
    }
}
