package browser.app.core.database;

/**
 * A bookmark folder, known by its name; the root folder has the empty name.
 */
public final class BookmarkFolder {
    public static final BookmarkFolder ROOT = new BookmarkFolder("");

    public final String name;

    public BookmarkFolder(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The folder for a stored folder name: a blank name is the root. */
    public static BookmarkFolder of(String name) {
        return name == null || name.trim().isEmpty() ? ROOT : new BookmarkFolder(name);
    }
}
