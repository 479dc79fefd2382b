package app.downloader.sniffer;

import app.image.PhotoItem;
import app.image.ThumbnailItem;

import java.util.List;

/**
 * Browser actions for loading and reparsing URLs and for bookmarks and history.
 */
public interface JsBridge {
   void execUrl(String url);

   void onVisibleChange(boolean visible);

   void reparse(String url, m3.r.b.c<? super String, ? super Boolean, m3.l> callback);

   void addBookMark(String url, String title);

   void editBookMark(PhotoItem bookmark);

   List<PhotoItem> getAllBookMark();

   boolean isBookMark(String url);

   void clearAllHistory(m3.r.b.a<m3.l> onCleared);

   List<ThumbnailItem> getAllHistory();
}
