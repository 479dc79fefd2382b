/*
 * Marker interface with no methods, implemented by SystemClock in this package.
 */
package util.misc;

public interface Clock
{
}
