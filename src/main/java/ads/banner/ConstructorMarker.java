package ads.banner;

public final class ConstructorMarker {
    /**
     * The argument is ignored, and the class holds no state.
     */
    public ConstructorMarker(m3.r.c.f fVar) {
    }
}
