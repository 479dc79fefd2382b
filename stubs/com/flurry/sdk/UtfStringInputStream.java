// Stand-in for an internal class of the Flurry SDK (com.flurry.sdk, obfuscated in the served
// com.flurry.android:analytics): the data stream com.flurry.sdk.UtfString reads its text from.
package com.flurry.sdk;

import java.io.DataInputStream;
import java.io.InputStream;

public final class UtfStringInputStream extends DataInputStream {
    public UtfStringInputStream(InputStream in) {
        super(in);
    }
}
