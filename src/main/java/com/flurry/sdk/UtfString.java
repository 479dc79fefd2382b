/*
 * Wraps one string and moves it to and from a stream as length-prefixed modified UTF-8. The nested
 * serializer writes it with writeUTF and reads it back with readUTF, so the two formats must stay
 * paired.
 */
package com.flurry.sdk;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class UtfString {
    public String text;

    public static final class UtfStringSerializer implements ValueSerializer {
        @Override // com.flurry.sdk.ValueSerializer
        public final void writeValue(OutputStream outputStream, Object obj) throws IOException {
            UtfString utfString = (UtfString) obj;
            // A null stream or value writes nothing and returns without error.
            if (outputStream == null || utfString == null) {
                return;
            }
            DataOutputStream dataOutputStream = new UtfStringOutputStream(outputStream);
            // writeUTF throws if text is null or encodes to more than 65535 bytes.
            dataOutputStream.writeUTF(utfString.text);
            // Flushes without closing the wrapper, so the caller's stream stays open.
            dataOutputStream.flush();
        }

        @Override // com.flurry.sdk.ValueSerializer
        public final Object readValue(InputStream inputStream) throws IOException {
            if (inputStream == null) {
                return null;
            }
            DataInputStream dataInputStream = new UtfStringInputStream(inputStream);
            // The byte argument is ignored; text is filled in from the stream below.
            UtfString utfString = new UtfString((byte) 0);
            utfString.text = dataInputStream.readUTF();
            return utfString;
        }
    }

    private UtfString() {
    }

    // Gives the serializer access to the private no-arg constructor.
    public UtfString(byte b) {
        this();
    }

    public UtfString(String str) {
        this.text = str;
    }
}
