package app.shared.base.entity;

import app.image.ImageConfig;

/**
 * A settings button row, bound by AlertButtonViewBinder; a separate button starts a new group.
 */
public class AlertButtonEntity extends ImageConfig {
   public boolean isSeparate;

   public AlertButtonEntity(int resourceId, String resourceName, boolean defaultValue) {
      super(resourceId, resourceName, defaultValue);
   }

   public final boolean isSeparate() {
      return this.isSeparate;
   }

   public final void setSeparate(boolean separate) {
      this.isSeparate = separate;
   }

   /**
    * The flag stays set once the button was clicked.
    */
   public final void markClicked(boolean clicked) {
      setConfigure(clicked);
   }
}
