package app.shared.media.music;

import java.io.File;

import app.view.binder.LocalFile;

/**
 * A local audio file, bound by MusicViewBinder.
 */
public class MusicItem extends LocalFile {
   public MusicItem(File file) {
      super(file);
   }
}
