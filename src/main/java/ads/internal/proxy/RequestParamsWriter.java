/*
 * Writes a request body into a JSON "params" object. The encoded body is written itself when it
 * has fewer than 10000 bytes, otherwise a digest of it, and the raw length is written in both
 * cases.
 */
package ads.internal.proxy;

import android.util.JsonWriter;

import common.internal.util.PlatformChecks;

import java.io.IOException;

public final class RequestParamsWriter implements ParamsWritable {
    public final byte[] body;

    public RequestParamsWriter(byte[] bytes) {
        this.body = bytes;
    }

    @Override
    public final void writeParams(JsonWriter writer) throws IOException {
        byte[] bytes = this.body;
        writer.name("params").beginObject();
        int length = bytes.length;
        // Encoding happens before the size check, because large bodies also need the encoded form
        // to compute the digest.
        String encoded = PlatformChecks.encode(bytes);
        // Large bodies are only written as a digest, and only if one can be made.
        if (length < 10000) {
            writer.name("body").value(encoded);
        } else {
            String digest = Digests.digest(encoded);
            if (digest != null) {
                writer.name("bodydigest").value(digest);
            }
        }
        // The length is written even when neither body nor digest was, so the receiver always
        // learns the size.
        writer.name("bodylength").value(length);
        writer.endObject();
    }
}
