/*
 * Empty interface: implementing it adds no methods, only a type to check against.
 */
package ads.internal.proxy;

public interface MarkerInterface {
}
