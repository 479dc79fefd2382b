/*
 * Gives wall-clock time from System.currentTimeMillis, through the shared INSTANCE or a new
 * object.
 */
package util.misc;

public class SystemClock implements Clock
{
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static final SystemClock INSTANCE;

    static {
        INSTANCE = new SystemClock();
    }

    public SystemClock() {
    }
}
