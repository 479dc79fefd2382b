package lib.common.async.filter;

public final class FilterDefaults {
    /**
     * The marker argument is ignored, and construction has no effect.
     */
    public FilterDefaults(m3.r.c.f marker) {
    }
}
