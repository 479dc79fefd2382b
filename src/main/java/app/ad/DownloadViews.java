/*
 * Holds one lazily created download task view for the whole app, plus a static initialized flag.
 * The static block records the Kotlin property reference and wraps
 * DownloadTaskViewInitializer.instance in a lazy delegate. The view is therefore built on the
 * first getDownloadTaskView call, and the same view is returned on every later call. The instance
 * and its getters let Kotlin code reach both the view and the flag as properties of one object.
 */
package app.ad;

import android.view.View;

import java.util.Objects;

import unnamed.DownloadTaskViewInitializer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class DownloadViews {

    /**
     * Static, so it is one value for the whole process, whether read directly or through the
     * instance getter.
     */
    public static boolean initialized;
    public static final KProperty[] delegatedProperties;
    public static final DownloadViews instance;
    public static final Lazy downloadTaskViewDelegate;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DownloadViews.class), "downloadTaskView", "getDownloadTaskView()Landroid/view/View;");
        Reflection.property1(property);
        properties[0] = property;
        delegatedProperties = properties;
        instance = new DownloadViews();
        DownloadTaskViewInitializer initializer = DownloadTaskViewInitializer.instance;
        downloadTaskViewDelegate = LazyKt.lazy(initializer);
    }

    private DownloadViews() {

    }

    /**
     * Returns the lazily created download task view.
     */
    public static final View getDownloadTaskView(DownloadViews views) {
        // Only the receiver's presence is checked; every instance shares the same static delegate
        // and so the same view.
        Objects.requireNonNull(views);
        Lazy delegate = downloadTaskViewDelegate;
        KProperty property = delegatedProperties[0];
        return (View) delegate.getValue();
    }

    /** The same view as getDownloadTaskView. */
    public static final View getDownloadTaskView2(DownloadViews views) {
        return getDownloadTaskView(views);
    }

    /** The static flag as a property of the instance, for Kotlin callers (DownloadViews.instance.initialized). */
    public final boolean getInitialized() {
        return initialized;
    }

    /**
     * Writes the static field, so every caller of getInitialized sees the new value.
     */
    public final void setInitialized(boolean value) {
        initialized = value;
    }
}
