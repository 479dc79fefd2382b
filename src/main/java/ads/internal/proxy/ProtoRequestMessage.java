/*
 * Protobuf-lite style message with an int field and a bit field. The runtime calls dynamicMethod
 * with an operation index, which ProtoMethodMap.ORDINALS maps to a case: a new instance, a new
 * builder, schema info, the default instance, the shared parser, or one of two fixed results. The
 * static block creates the default instance and registers it with LiteMessage, which the class's
 * initialization completes before any of these cases can run.
 */
package ads.internal.proxy;

public final class ProtoRequestMessage extends LiteMessage<ProtoRequestMessage, ProtoRequestMessageBuilder> {
    private static final ProtoRequestMessage DEFAULT_INSTANCE;
    private static volatile MessageParser<ProtoRequestMessage> PARSER;
    private int bitField0;
    private int type;

    static {
        DEFAULT_INSTANCE = new ProtoRequestMessage();
        LiteMessage.registerDefaultInstance(ProtoRequestMessage.class, ProtoRequestMessage.DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodIndex, Object first, Object second) {
        // methodIndex is 1-based, hence the minus one; any mapped value other than 1 to 7 throws
        // UnsupportedOperationException.
        switch(ProtoMethodMap.ORDINALS[methodIndex - 1]) {
            case 1: {
                return new ProtoRequestMessage();
            }
            case 2: {
                return new ProtoRequestMessageBuilder(null);
            }
            case 3: {
                Object[] objects = {"", "", ValueVerifier.INSTANCE};
                return new MessageInfo(ProtoRequestMessage.DEFAULT_INSTANCE, "", objects);
            }
            case 4: {
                return ProtoRequestMessage.DEFAULT_INSTANCE;
            }
            case 5: {
                // Double-checked locking: PARSER is volatile, so a parser published by one thread
                // is seen fully built by others, and the re-check under the lock makes sure only
                // one is created.
                MessageParser parser = ProtoRequestMessage.PARSER;
                if(parser == null) {
                    synchronized(ProtoRequestMessage.class) {
                        parser = ProtoRequestMessage.PARSER;
                        if(parser == null) {
                            parser = new DefaultMessageParser(ProtoRequestMessage.DEFAULT_INSTANCE);
                            ProtoRequestMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6: {
                return (byte)1;
            }
            case 7: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public static ProtoRequestMessage getDefaultInstance() {
        return ProtoRequestMessage.DEFAULT_INSTANCE;
    }
}
