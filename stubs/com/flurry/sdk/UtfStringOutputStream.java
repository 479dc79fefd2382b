// Stand-in for an internal class of the Flurry SDK (com.flurry.sdk, obfuscated in the served
// com.flurry.android:analytics): the data stream com.flurry.sdk.UtfString writes its text to.
package com.flurry.sdk;

import java.io.DataOutputStream;
import java.io.OutputStream;

public final class UtfStringOutputStream extends DataOutputStream {
    public UtfStringOutputStream(OutputStream out) {
        super(out);
    }
}
