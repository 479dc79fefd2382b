package ads.internal.proxy;

/**
 * How a lite message is laid out: its default instance, the encoded field info and the objects
 * (field names, verifiers) the info refers to.
 */
public final class MessageInfo {
    public final LiteMessage<?, ?> defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageInfo(LiteMessage<?, ?> defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
