/*
 * Returns a new, empty Intent on each call, with no action, component or extras set.
 */
package app.downloader.service;

import android.content.Intent;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class IntentFactory extends Lambda implements Function0 {
   public static final IntentFactory INSTANCE = new IntentFactory();

   public IntentFactory() {
      super(0);
   }

   @Override
   public Object invoke() {
      return new Intent();
   }
}
