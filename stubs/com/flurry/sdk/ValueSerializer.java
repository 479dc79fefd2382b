// Stand-in for an internal interface of the Flurry SDK (com.flurry.sdk, obfuscated in the served
// com.flurry.android:analytics): writes a value to a stream and reads it back.
package com.flurry.sdk;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface ValueSerializer {
    void writeValue(OutputStream outputStream, Object value) throws IOException;

    Object readValue(InputStream inputStream) throws IOException;
}
