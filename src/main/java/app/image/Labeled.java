package app.image;

/**
 * Common view shared by PhotoItem and ThumbnailItem, both exposing a label.
 */
public interface Labeled {
  String getLabel();
}
