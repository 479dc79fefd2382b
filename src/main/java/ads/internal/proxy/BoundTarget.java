package ads.internal.proxy;

/**
 * An object that ExecutorBoundFactory binds to the executor it is called on.
 */
public interface BoundTarget {
}
