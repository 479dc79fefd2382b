/*
 * A list entry with no state, which AdManager inserts into list screens' item lists.
 */
package ads.banner;

public class PlaceholderEntry {
    public PlaceholderEntry(String tag) {}
}
