/*
 * Empty marker type; its constructor ignores the argument it is given.
 */
package ads.banner;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConstructorMarker {
    public ConstructorMarker(DefaultConstructorMarker fVar) {
    }
}
