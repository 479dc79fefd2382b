package app.ad;

import android.media.MediaExtractor;

/**
 * Zero-argument factory; each invoke returns a fresh, unconfigured MediaExtractor.
 */
public final class MediaExtractorFactory extends m3.r.c.j implements m3.r.b.a<MediaExtractor> {
  public static final MediaExtractorFactory INSTANCE = new MediaExtractorFactory();

  public MediaExtractorFactory() {
    super(0);
  }

  @Override
  public Object invoke() {
    return new MediaExtractor();
  }
}
