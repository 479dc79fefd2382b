/*
 * Error subclass that wraps another Error as its cause, which may be null.
 */
package ads.internal.proxy;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class WrappedError extends Error {
    public WrappedError(@NullableDecl Error cause) {
        super(cause);
    }
}
