/*
 * Keeps one task View, created lazily by LazyViewInitializer.taskView and reused across shows.
 * showOnActivity posts a ShowTaskDialogTask to the activity's UI thread, and that task reads the
 * View back through getDownloadTaskView4.
 */
package app.download.dialog;

import android.app.Activity;
import android.view.View;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import unnamed.LazyViewInitializer;
import kotlin.LazyKt;

public final class TaskViewHolder {

    public static final KProperty[] delegatedProperties;

    public static final TaskViewHolder instance;

    public static final Lazy viewDelegate;

    public static final View getDownloadTaskView4(TaskViewHolder holder) {
        Lazy delegate = viewDelegate;
        KProperty property = delegatedProperties[0];
        return (View) delegate.getValue();
    }

    /**
     * Posting through runOnUiThread lets callers on any thread trigger the dialog, while all View
     * work still happens on the UI thread.
     */
    public final void showOnActivity(Activity activity, Function0<Unit> onReady) {
        Runnable action = new ShowTaskDialogTask(activity, onReady);
        activity.runOnUiThread(action);
    }

    static {
        KProperty[] propertyArr = new KProperty[1];
        PropertyReference1Impl accessor = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TaskViewHolder.class), "downloadTaskView", "getDownloadTaskView()Landroid/view/View;");
        propertyArr[0] = accessor;
        delegatedProperties = propertyArr;
        instance = new TaskViewHolder();
        LazyViewInitializer supplier = LazyViewInitializer.taskView;
        // The View is built on the first getDownloadTaskView4 call, not when the class loads.
        viewDelegate = LazyKt.lazy(supplier);
    }
}
