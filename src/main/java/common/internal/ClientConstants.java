/*
 * Abstract ResultHolder.Result subtype that adds only SUCCESS_CODE, equal to 0.
 */
package common.internal;

public abstract class ClientConstants extends ResultHolder.Result {
    public static final int SUCCESS_CODE = 0;
}
