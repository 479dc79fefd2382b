package app.view.binder;

import java.io.File;

/**
 * Holds one File, and the final field keeps that reference fixed.
 */
public class LocalFile {

  public final File file;

  /** The file, under the name the share action reads. */
  public final File fileEntity;

  public LocalFile(File file) {
    this.file = file;
    this.fileEntity = file;
  }
}
