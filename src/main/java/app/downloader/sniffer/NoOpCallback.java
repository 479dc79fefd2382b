/*
 * Shared do-nothing two-argument callback that checks its String and Boolean arguments and returns
 * Unit.
 */
package app.downloader.sniffer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallback extends Lambda implements Function2 {
   /**
    * One stateless instance serves every caller.
    */
   public static final NoOpCallback instance = new NoOpCallback();

   public NoOpCallback() {
      super(2);
   }

   @Override
   public Object invoke(Object first, Object second) {
      String text = (String)first;
      ((Boolean)second).booleanValue();
      // A null first argument fails the parameter check and throws instead of returning.
      if (text != null) {
         return Unit.INSTANCE;
      } else {
         Intrinsics.checkParameterIsNotNull(null, "<anonymous parameter 0>");
         throw null;
      }
   }
}
