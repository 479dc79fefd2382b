/*
 * Holds only a constructor that takes Kotlin's default-argument marker and ignores it.
 */
package lib.common.async.filter;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FilterDefaults {
    public FilterDefaults(DefaultConstructorMarker marker) {
    }
}
