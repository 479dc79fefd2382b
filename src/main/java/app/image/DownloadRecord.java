/*
 * A plain mutable record with empty text and list defaults, false flags and a zero timestamp.
 */
package app.image;

import java.util.ArrayList;
import java.util.List;

public class DownloadRecord {
  public String title = "";
  public String subtitle = "";
  public List<Object> items = new ArrayList<>();
  public boolean checked;
  public boolean enabled;
  public long timestamp;

}
