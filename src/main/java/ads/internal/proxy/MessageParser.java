package ads.internal.proxy;

/**
 * Parses lite messages of type T; a message hands out its parser through dynamicMethod.
 */
public interface MessageParser<T> {
}
