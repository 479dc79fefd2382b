/*
 * Contract for URL loading and reparsing, bookmarks kept as PhotoItem records and history kept as
 * ThumbnailItem records; the reparse and clear calls report back through the function they are
 * given.
 */
package app.downloader.sniffer;

import app.image.PhotoItem;
import app.image.ThumbnailItem;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public interface JsBridge {
   void execUrl(String url);

   void onVisibleChange(boolean visible);

   /**
    * The callback takes a String and a Boolean, the shape NoOpCallback accepts.
    */
   void reparse(String url, Function2<? super String, ? super Boolean, Unit> callback);

   void addBookMark(String url, String title);

   void editBookMark(PhotoItem bookmark);

   List<PhotoItem> getAllBookMark();

   boolean isBookMark(String url);

   void clearAllHistory(Function0<Unit> onCleared);

   List<ThumbnailItem> getAllHistory();
}
