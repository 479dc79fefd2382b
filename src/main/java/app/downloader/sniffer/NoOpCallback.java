package app.downloader.sniffer;

/**
 * Shared callback that ignores both arguments. Only a null string makes it throw.
 */
public final class NoOpCallback extends m3.r.c.j implements m3.r.b.c<String, Boolean, m3.l> {
   public static final NoOpCallback instance = new NoOpCallback();

   public NoOpCallback() {
      super(2);
   }

   @Override
   public Object invoke(Object first, Object second) {
      String text = (String)first;
      ((Boolean)second).booleanValue();
      if (text != null) {
         return m3.l.a;
      } else {
         m3.r.c.i.g("<anonymous parameter 0>");
         throw null;
      }
   }
}
