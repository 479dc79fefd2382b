package ads.internal.proxy;

import androidx.annotation.Nullable;

/**
 * Builds a ProtoRequestMessage: the given one, or a new one when given null.
 */
public final class ProtoRequestMessageBuilder {
    private final ProtoRequestMessage message;

    public ProtoRequestMessageBuilder(@Nullable ProtoRequestMessage prototype) {
        this.message = prototype != null ? prototype : (ProtoRequestMessage) ProtoRequestMessage.getDefaultInstance()
                .dynamicMethod(LiteMessage.NEW_MUTABLE_INSTANCE, null, null);
    }

    public ProtoRequestMessage build() {
        return message;
    }
}
