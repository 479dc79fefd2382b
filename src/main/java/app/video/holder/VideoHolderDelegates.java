/*
 * Kotlin companion of VideoHolder that gives access to one lazily created holder. getVideoHolder
 * and get both read VideoHolder.lazyInstance, so the first call runs VideoHolderFactory, which
 * also installs the Exo2 player manager, and every later call returns that same holder.
 */
package app.video.holder;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VideoHolderDelegates {

    public static final KProperty[] properties;

    static {
      properties = new KProperty[]{
            new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(VideoHolderDelegates.class), "instance", "getInstance()Lcom/lanmetec/video/VideoHolder;")
        };
    }

    public VideoHolderDelegates(DefaultConstructorMarker marker) {}

    public final VideoHolder getVideoHolder() {
        return (VideoHolder) VideoHolder.lazyInstance.getValue();
    }

    /** The shared holder, as the Kotlin companion's instance property get(). */
    public final VideoHolder get() {
        return getVideoHolder();
    }
}
