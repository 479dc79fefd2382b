package ads.internal.proxy;

/**
 * The parser of a message type, made from its default instance.
 */
public final class DefaultMessageParser<T extends LiteMessage<?, ?>> implements MessageParser<T> {
    public final T defaultInstance;

    public DefaultMessageParser(T defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
