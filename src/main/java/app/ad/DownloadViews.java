package app.ad;

import android.view.View;

import java.util.Objects;

import unnamed.DownloadTaskViewInitializer;

public final class DownloadViews {

    public static boolean shown;
    public static final m3.u.h[] delegatedProperties;
    public static final DownloadViews instance;
    public static final m3.c downloadTaskViewDelegate;

    static {
        m3.u.h[] properties = new m3.u.h[1];
        // This is the only delegated property, so index 0 below refers to this descriptor.
        m3.r.c.n property = new m3.r.c.n(m3.r.c.u.a(DownloadViews.class), "downloadTaskView", "getDownloadTaskView()Landroid/view/View;");
        Objects.requireNonNull(m3.r.c.u.a);
        properties[0] = property;
        delegatedProperties = properties;
        instance = new DownloadViews();
        DownloadTaskViewInitializer initializer = DownloadTaskViewInitializer.instance;
        // Every caller of getDownloadTaskView gets its view from this one delegate, built from
        // DownloadTaskViewInitializer.
        downloadTaskViewDelegate = new m3.h<>(initializer, null, 2);
    }

    private DownloadViews() {

    }

    /**
     * Returns the lazily created download task view.
     */
    public static final View getDownloadTaskView(DownloadViews views) {
        // The argument must be non-null, but the view always comes from the shared static
        // delegate.
        Objects.requireNonNull(views);
        m3.c delegate = downloadTaskViewDelegate;
        m3.u.h property = delegatedProperties[0];
        return (View) delegate.getValue();
    }

}
