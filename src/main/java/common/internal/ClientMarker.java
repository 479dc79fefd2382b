/*
 * Empty marker interface with no methods or behavior.
 */
package common.internal;

public interface ClientMarker {
}
