/*
 * Abstract type declaring nothing but a no-argument constructor.
 */
package app.ui.binder;

public abstract class SwitchItem {
   public SwitchItem() {
   }
}
