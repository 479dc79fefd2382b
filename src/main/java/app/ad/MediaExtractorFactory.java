/*
 * A shared zero-argument function that builds a new MediaExtractor on every call, so each caller
 * gets its own extractor to set up and release.
 */
package app.ad;

import android.media.MediaExtractor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MediaExtractorFactory extends Lambda<MediaExtractor> implements Function0<MediaExtractor> {
  public static final MediaExtractorFactory INSTANCE = new MediaExtractorFactory();

  public MediaExtractorFactory() {
    super(0);
  }

  @Override
  public MediaExtractor invoke() {
    return new MediaExtractor();
  }
}
