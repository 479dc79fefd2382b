/*
 * Keeps one add-task View that LazyViewInitializer.addTaskView creates on the first
 * getDownloadTaskView3 call; every later dialog reuses that same View. It also holds the static
 * selectedIndex that AddDialogBuilder resets before choosing a thread-count option.
 */
package app.download.dialog;

import android.view.View;

import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import unnamed.LazyViewInitializer;
import kotlin.LazyKt;

public final class AddTaskViewHolder {

  /**
   * Shared across all dialog shows; AddDialogBuilder sets it to 0 before each selection.
   */
  public static int selectedIndex;

  public static final KProperty[] delegatedProperties;

  public static final AddTaskViewHolder instance;

  public static final Lazy viewDelegate;

  public static final View getDownloadTaskView3(AddTaskViewHolder holder) {
    Lazy delegate = viewDelegate;
    KProperty property = delegatedProperties[0];
    return (View) delegate.getValue();
  }

  static {
    KProperty[] propertyArr = new KProperty[1];
    PropertyReference1Impl accessor = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AddTaskViewHolder.class), "downloadTaskView", "getDownloadTaskView()Landroid/view/View;");
    propertyArr[0] = accessor;
    delegatedProperties = propertyArr;
    instance = new AddTaskViewHolder();
    LazyViewInitializer initializer = LazyViewInitializer.addTaskView;
    // LazyKt.lazy with one argument uses synchronized initialization, so concurrent first calls
    // still produce a single View.
    viewDelegate = LazyKt.lazy(initializer);
  }

}
