package ads.internal.proxy;

/**
 * The verifier of the enum field of ProtoRequestMessage, named in its message info.
 */
public final class ValueVerifier {
    public static final ValueVerifier INSTANCE = new ValueVerifier();

    private ValueVerifier() {
    }
}
