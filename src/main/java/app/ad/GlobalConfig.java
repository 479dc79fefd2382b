package app.ad;

public abstract class GlobalConfig {
    /**
     * The default is 3 columns, and the field can be changed at runtime.
     */
    public static int spanCount = 3;
    public static final GlobalConfig INSTANCE = null;
    /**
     * Built when the class is initialized, so its delegates exist before any grid size is read.
     */
    public static ScreenDimens dimens = new ScreenDimens();
    /** The same dimensions under the name the grid binders read. */
    public static ScreenDimens grid = dimens;
}
