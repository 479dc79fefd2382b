package common.internal;

/**
 * Holder of the types a client call answers with.
 */
public final class ResultHolder {
    private ResultHolder() {
    }

    /**
     * Base of the results of a client call; subclasses say what a call answers with.
     */
    public abstract static class Result {
    }
}
