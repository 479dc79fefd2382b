/*
 * Feeds files to the platform media scanner through one MediaScannerConnection. scan queues a path
 * with its MIME type and asks the connection to connect. Once connected, every queued path is
 * passed to scanFile and the queue is emptied. Completed scans are counted against the number
 * issued, and when the two match the connection is disconnected and both counters reset.
 * onFinished runs after each completed file, not only after the last one.
 */
package app.ad;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import unnamed.LogMessageSupplier3;
import unnamed.WebActions;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
  public final MediaScannerConnection connection;
  public final List<String> pendingPaths;
  public final List<String> pendingMimes;
  public Function0<Unit> onFinished;
  /**
   * scannedCount and issuedCount together show when the last issued scan has finished. Both return
   * to 0 at disconnect.
   */
  public int scannedCount;
  private int issuedCount;

  public PrefixedTracker logger;

  public MediaScanner(Context context) {
    if (context == null) {
      Intrinsics.checkParameterIsNotNull(null, "context");
      throw null;
    }
    this.logger = new PrefixedTracker("MediaScanner");
    // The connection is bound to the application context, not to the context passed in.
    this.connection = new MediaScannerConnection(context.getApplicationContext(), this);
    this.pendingPaths = new ArrayList<>();
    this.pendingMimes = new ArrayList<>();
    this.onFinished = WebActions.DEFAULT_CALLBACK;
  }

  public final void scan(String file, String mimeType) {
    if (file == null) {
      Intrinsics.checkParameterIsNotNull(null, "file");
      throw null;
    }
    List paths = CollectionsKt.listOf(file);
    List mimes = CollectionsKt.listOf(mimeType);
    // Paths and MIME types are parallel lists matched by index, so they must always grow by equal
    // counts; here the MIME entry is the given type.
    if (paths.size() != mimes.size()) {
      throw new IllegalArgumentException("size must equal");
    }
    this.pendingPaths.addAll(paths);
    this.pendingMimes.addAll(mimes);
    this.connection.connect();
  }

  @Override
  public void onMediaScannerConnected() {
    int index = 0;
    for (String file : this.pendingPaths) {
      // pendingMimes is read by the same index as pendingPaths, which relies on scan always
      // growing both lists together.
      this.connection.scanFile(file, this.pendingMimes.get(index));
      this.logger.logDebugIfEnabled(new LogMessageSupplier3(76, file));
      index++;
    }
    // issuedCount is raised before the lists are cleared, so completions are matched against every
    // file issued so far.
    this.issuedCount += this.pendingPaths.size();
    this.pendingPaths.clear();
    this.pendingMimes.clear();
  }

  @Override
  public void onScanCompleted(String path, Uri uri) {
    // With 3 scans issued, the third completion brings scannedCount to 3 and triggers the
    // disconnect and reset.
    if (++this.scannedCount == this.issuedCount) {
      this.connection.disconnect();
      this.scannedCount = 0;
      this.issuedCount = 0;
    }
    this.onFinished.invoke();
    this.logger.logDebugIfEnabled(new LogMessageSupplier3(77, path));
  }

}
