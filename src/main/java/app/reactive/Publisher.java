/*
 * Empty generic interface with a type parameter T and no methods to implement.
 */
package app.reactive;

public interface Publisher<T> {
}
