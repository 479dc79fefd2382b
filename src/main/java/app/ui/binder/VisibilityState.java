/*
 * Mutable visibility flag that starts as true.
 */
package app.ui.binder;

public class VisibilityState {
   public boolean visible = true;
}
