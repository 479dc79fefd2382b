/*
 * Declares one native static method that returns a byte array for a Context.
 */
package com.lanmetec.common.utils.ciper;

import android.content.Context;

public abstract class HttpBaseUtil {
   public static native byte[] getHttpBase(Context ctx);
}
