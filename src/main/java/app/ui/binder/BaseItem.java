/*
 * Empty abstract base class with only a no-argument constructor.
 */
package app.ui.binder;

public abstract class BaseItem {
   public BaseItem() {
   }
}
