package app.image;

/**
 * Common view shared by PhotoItem and ThumbnailItem, both exposing a label.
 */
public interface Labeled {
  String getLabel();

  /**
   * The address a tap on the row opens (a bookmark's or a visit's): its label.
   */
  default String url() {
    return getLabel();
  }
}
