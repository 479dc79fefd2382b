package app.shared.base.entity;

import java.util.List;

import app.image.DownloadRecord;

/**
 * A folder row, bound by DirectoryViewBinder; its children are the rows shown when it is expanded.
 */
public class DirectoryEntity extends DownloadRecord {
   /**
    * Whether the children are shown below the row.
    */
   public boolean expanded;

   public final List<Object> getChildren() {
      return this.items;
   }
}
