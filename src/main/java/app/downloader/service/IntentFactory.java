package app.downloader.service;

import android.content.Intent;

import m3.r.c.j;

/**
 * Shared stateless factory; each call returns a new, empty Intent.
 */
public final class IntentFactory extends j implements m3.r.b.a<Intent> {
   public static final IntentFactory INSTANCE = new IntentFactory();

   public IntentFactory() {
      super(0);
   }

   @Override
   public Object invoke() {
      return new Intent();
   }
}
