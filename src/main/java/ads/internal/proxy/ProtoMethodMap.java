package ads.internal.proxy;

/**
 * Maps a dynamicMethod index (1 = the first, see LiteMessage) to its case in a message's switch;
 * the cases follow the index order.
 */
public final class ProtoMethodMap {
    public static final int[] ORDINALS = {
            LiteMessage.NEW_MUTABLE_INSTANCE,
            LiteMessage.NEW_BUILDER,
            LiteMessage.BUILD_MESSAGE_INFO,
            LiteMessage.GET_DEFAULT_INSTANCE,
            LiteMessage.GET_PARSER,
            LiteMessage.GET_MEMOIZED_IS_INITIALIZED,
            LiteMessage.SET_MEMOIZED_IS_INITIALIZED,
    };

    private ProtoMethodMap() {
    }
}
