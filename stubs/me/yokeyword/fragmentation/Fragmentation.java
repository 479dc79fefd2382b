// Stand-in for me.yokeyword.fragmentation.Fragmentation (not served): the global settings a
// builder installs; only the stack view mode the app sets is kept.
package me.yokeyword.fragmentation;

/**
 * Keeps one global instance holding only the stack view mode; install() replaces it, and
 * getDefault() lazily builds one with mode 0 (NONE) if nothing was installed.
 */
public class Fragmentation {
    public static final int NONE = 0;
    public static final int SHAKE = 1;
    public static final int BUBBLE = 2;

    private static volatile Fragmentation instance;
    private final int stackViewMode;

    Fragmentation(FragmentationBuilder builder) {
        this.stackViewMode = builder.stackViewMode;
    }

    public static Fragmentation getDefault() {
        if (instance == null) {
            synchronized (Fragmentation.class) {
                if (instance == null) {
                    instance = new Fragmentation(new FragmentationBuilder());
                }
            }
        }
        return instance;
    }

    public int getMode() {
        return stackViewMode;
    }

    public static FragmentationBuilder builder() {
        return new FragmentationBuilder();
    }

    public static class FragmentationBuilder {
        int stackViewMode;

        public FragmentationBuilder stackViewMode(int mode) {
            this.stackViewMode = mode;
            return this;
        }

        public Fragmentation install() {
            Fragmentation.instance = new Fragmentation(this);
            return Fragmentation.instance;
        }
    }
}
